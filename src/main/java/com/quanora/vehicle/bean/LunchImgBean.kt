/*
 * Holds a page image record that Gson fills from JSON by the SerializedName keys, and lets it pass
 * between Android components as a Parcelable. The outer bean writes its nested Info as a
 * parcelable and then the isShow flag. Info writes its values in constructor order: four ints,
 * three strings, then showDuration. Parcel data carries no field names, so each reading
 * constructor must consume values in exactly the order its writeToParcel produced them.
 */
package com.quanora.vehicle.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LunchImgBean (
    @SerializedName("info")
    var info: Info = Info(),
    @SerializedName("is_show")
    var isShow: Boolean = false
):Parcelable{
    /**
     * Reads in the same order as writeToParcel. A null nested value falls back to a default Info,
     * and any nonzero byte reads as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Info::class.java.classLoader) ?: Info(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(info, flags)
        // The Boolean is stored as a single byte, 1 or 0.
        parcel.writeByte(if (isShow) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR provides the static field Android looks up to rebuild instances
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LunchImgBean> {
        override fun createFromParcel(parcel: Parcel): LunchImgBean {
            return LunchImgBean(parcel)
        }

        override fun newArray(size: Int): Array<LunchImgBean?> {
            return arrayOfNulls(size)
        }
    }

    data class Info (
        @SerializedName("access_id")
        var accessId: Int = 0,
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("is_allow_skip")
        var isAllowSkip: Int = 0,
        @SerializedName("is_display_button")
        var isDisplayButton: Int = 0,
        @SerializedName("jump_url")
        var jumpUrl: String = "",
        @SerializedName("page_img_url")
        var pageImgUrl: String = "",
        @SerializedName("page_name")
        var pageName: String = "",
        @SerializedName("show_duration")
        var showDuration: Int = 0
    ):Parcelable{
        /**
         * A null string becomes "", so the non-null String properties always hold a value.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(accessId)
            parcel.writeInt(id)
            parcel.writeInt(isAllowSkip)
            parcel.writeInt(isDisplayButton)
            parcel.writeString(jumpUrl)
            parcel.writeString(pageImgUrl)
            parcel.writeString(pageName)
            parcel.writeInt(showDuration)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Info> {
            override fun createFromParcel(parcel: Parcel): Info {
                return Info(parcel)
            }

            /**
             * Returns an all-null array of the requested size.
             */
            override fun newArray(size: Int): Array<Info?> {
                return arrayOfNulls(size)
            }
        }
    }
}
