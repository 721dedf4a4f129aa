/*
 * Maps a JSON form onto Gson-readable classes: top-level text plus a list of sections, each
 * holding a key, title, text and label/value options.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NihssFormBean(
    @SerializedName("nihss") var nihs: ObservableArrayList<Nihs> = ObservableArrayList(),
    @SerializedName("text") var text: String = ""
) : Serializable {
    /**
     * ObservableArrayList lets data-binding views see added or removed options.
     */
    data class Nihs(
        @SerializedName("key") var key: String = "",
        @SerializedName("list") var list: ObservableArrayList<ItemList> = ObservableArrayList(),
        @SerializedName("text") var text: String = "",
        @SerializedName("title") var title: String = ""
    ) : Serializable {
        data class ItemList(
            @SerializedName("label") var label: String = "",
            @SerializedName("value") var value: String = ""
        ) : Serializable
    }
}
