/*
 * Holds three signature strings, each defaulting to empty; being Serializable permits Java
 * serialization.
 */
package com.quanora.vehicle.bean

import java.io.Serializable

data class ElectronicSignatureBean(var family_sign:String="", var out_call_sign:String="",var receive_sign:String="") :
        Serializable
