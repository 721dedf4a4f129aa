package com.quanora.vehicle.utils

import android.content.Context

// Reading the stored run values (event_id, patient_id, hospital_id...) on a Context, as the
// view models call them: getSp<Int>("patient_id") or getSpValue("hospital_id", "").
// A missing key gives def, else the type's empty value (0, "", false).

inline fun <reified T : Any> Context.getSp(key: String, def: T? = null): T =
    SpUtil.readAs(this, key, def, T::class.java)

inline fun <reified T : Any> Context.getSpValue(key: String, def: T? = null): T =
    SpUtil.readAs(this, key, def, T::class.java)
