package com.quanora.vehicle.utils

import android.content.Context

// A stored value read on a Context, as the run screen reads the ids it hands to its services:
// context.spValue("event_id", 0). A missing key gives def, else the type's empty value.
inline fun <reified T : Any> Context.spValue(key: String, def: T? = null): T =
    SpUtil.readAs(this, key, def, T::class.java)
