/*
 * Bus message: the code identifies the event, and data carries an optional payload.
 */
package com.quanora.vehicle.utils.eventBus

data class Event(var code: Int,var data: Any? = null)
