/*
 * Holds a callState string that defaults to "-1" and can be Java-serialized.
 */
package com.quanora.vehicle.bean

import java.io.Serializable

data class CancelEventBean(var callState: String = "-1") : Serializable
