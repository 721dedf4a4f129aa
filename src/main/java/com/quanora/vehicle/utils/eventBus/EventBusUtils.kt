/*
 * Thin wrapper over the default EventBus that guards registration and posts Event objects, either
 * plainly or as sticky events.
 */
package com.quanora.vehicle.utils.eventBus

import org.greenrobot.eventbus.EventBus

object EventBusUtils {
    fun register(subscriber: Any) {
        // Checking first avoids the exception EventBus throws when the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    fun unregister(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    fun sendEvent(event: Event) = EventBus.getDefault().post(event)

    /**
     * The bus keeps the sticky event so that subscribers registering later still receive it.
     */
    fun sendStickyEvent(event: Event) = EventBus.getDefault().postSticky(event)
}
