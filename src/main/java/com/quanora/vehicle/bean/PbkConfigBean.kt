/*
 * Holds four integer settings, F1 to F4, together with a timestamp, and can be written either
 * through Java serialization or as Gson JSON.
 */
package com.quanora.vehicle.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PbkConfigBean(
    var config: Config = Config(),
    var time: Long = 0
) : Serializable {
    /**
     * Gson writes only the lowercase fields, under the JSON names F1 to F4. The uppercase
     * properties have no backing field, so they add no JSON keys.
     */
    data class Config(
        @SerializedName("F1") var f1: Int = 0,
        @SerializedName("F2") var f2: Int = 0,
        @SerializedName("F3") var f3: Int = 0,
        @SerializedName("F4") var f4: Int = 0
    ) : Serializable {
        // The key settings screen reads and writes the same values as F1..F4.
        var F1: Int @JvmName("readF1") get() = f1 @JvmName("writeF1") set(value) { f1 = value }
        /**
         * Each uppercase property needs its own JvmName. Its default getter, getF2, would
         * otherwise clash with the getter of f2.
         */
        var F2: Int @JvmName("readF2") get() = f2 @JvmName("writeF2") set(value) { f2 = value }
        var F3: Int @JvmName("readF3") get() = f3 @JvmName("writeF3") set(value) { f3 = value }
        var F4: Int @JvmName("readF4") get() = f4 @JvmName("writeF4") set(value) { f4 = value }
    }
}
