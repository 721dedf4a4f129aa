/*
 * Holds a doctor list in a Serializable container whose entries sit in an ObservableArrayList, so
 * data-binding observers are notified when items are added or removed.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import java.io.Serializable

data class DoctorListBean (
    var data : ObservableArrayList<Data> = ObservableArrayList(),
    var first : String = ""
) : Serializable{

    /**
     * Entries must be Serializable too, because serializing the outer bean writes every element of
     * its list.
     */
    data class Data (
        var account_id : String = "",
        var create_time : String = "",
        var doctor_idno : String = "",
        var doctor_name : String = "",
        var hospital_id : String = "",
        var id : Int = 0,
        var seal_id : String = "",
        var sign_pwd : String = "",
        var sign_status : Int = 0,
        var status : Int = 0,
        var team_id : Int = 0,
        var verify_id : String = ""
    ) : Serializable

}
