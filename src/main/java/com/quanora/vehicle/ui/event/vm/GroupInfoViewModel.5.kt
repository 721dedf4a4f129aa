package com.quanora.vehicle.ui.event.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.TimeRecordBean
import com.quanora.vehicle.bean.TimeRecordBean1
import com.quanora.vehicle.bean.TimeRecordBean2
import com.quanora.vehicle.bean.TimeRecordBean3
import com.quanora.vehicle.bean.TimeRecordBean4
import com.quanora.vehicle.bean.TimeRecordBean5
import com.quanora.vehicle.ui.event.repository.EventMainRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds one event's time record and sends its time points to the server through the repository.
 */
class GroupInfoViewModel : BaseViewModel() {

    @InjectOwner
    private val repository = EventMainRepository()

    /**
     * Every save type reads its ids, times and address from this value, so it must be set before
     * saveTimeRecord is called.
     */
    val getTimeRecord = MutableLiveData<TimeRecordBean>()

    /**
     * The repository writes each save outcome here.
     */
    private val saveTimeRecordResult = MutableLiveData<Result<Empty>>()

    /**
     * Builds the time-record request for the given time type and sends it through the repository.
     */
    fun saveTimeRecord(timeType: Int, isLocation: Boolean) {
        // Logged at error level so the call shows even when lower log levels are filtered out.
        LogUtils.e("timeType:$timeType,isLocation:$isLocation")
        // A timeType outside 1..5 matches no branch, so nothing is sent.
        when (timeType) {
            1 -> {//急救电话拨打时刻
                val date = TimeRecordBean1()
                // Kotlin's toString() on a null receiver returns "null", so with no record set
                // these fields become the literal text "null".
                date.event_id = getTimeRecord.value?.event_id.toString()
                date.hospital_id = getTimeRecord.value?.hospital_id.toString()
                date.car_code = getTimeRecord.value?.car_code.toString()
                date.time_info.emergency_call_time =
                    getTimeRecord.value?.time_info?.emergency_call_time.toString()
                // If toJson yields null, the body stays null and no request is made.
                val body = toJson(date)
                body?.let {
                    val reqBody = it.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    reqBody?.let {
                        repository.saveTimeRecord(body = it, saveTimeRecordResult)
                    }
                }
            }

            2 -> {//出车时刻信息
                val date = TimeRecordBean2()
                date.event_id = getTimeRecord.value?.event_id.toString()
                date.hospital_id = getTimeRecord.value?.hospital_id.toString()
                date.car_code = getTimeRecord.value?.car_code.toString()
                date.time_info.start_time = getTimeRecord.value?.time_info?.start_time.toString()
                // This mutates the held record in place, so the "0" is already set when the record
                // is serialized below.
                getTimeRecord.value?.jz_address?.let {
                    it.location_type = "0"
                }
                // The whole held record is serialized, and nothing is sent while getTimeRecord has
                // no value.
                val body = getTimeRecord.value?.let { toJson(it) }
                body?.let {
                    val reqBody = it.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    reqBody?.let {
                        repository.saveTimeRecord(body = it, saveTimeRecordResult)
                    }
                }
            }

            3 -> {//到达地点时刻信息
                val date = TimeRecordBean3()
                date.event_id = getTimeRecord.value?.event_id.toString()
                date.hospital_id = getTimeRecord.value?.hospital_id.toString()
                date.car_code = getTimeRecord.value?.car_code.toString()

                // The copy into date.jz_address runs only when that object is non-null. Arrival at
                // the scene marks it with location_type "1".
                if (isLocation) {
                    date.jz_address?.let {
                        it.province = getTimeRecord.value?.jz_address?.province.toString()
                    }
                    date.jz_address?.let {
                        it.city = getTimeRecord.value?.jz_address?.city.toString()
                    }
                    date.jz_address?.let {
                        it.district = getTimeRecord.value?.jz_address?.district.toString()
                    }
                    date.jz_address?.let {
                        it.address = getTimeRecord.value?.jz_address?.address.toString()
                    }
                    date.jz_address?.let {
                        it.lat = getTimeRecord.value?.jz_address?.lat.toString()
                    }
                    date.jz_address?.let {
                        it.lon = getTimeRecord.value?.jz_address?.lon.toString()
                    }
                    date.jz_address?.let {
                        it.location_type = "1"
                    }
                } else {
                    // The held address is blanked in place, so the JSON built below already
                    // carries the empty fields. postValue is asynchronous and only tells observers
                    // about the change.
                    date.jz_address = null
                    getTimeRecord.value?.jz_address?.province = ""
                    getTimeRecord.value?.jz_address?.city = ""
                    getTimeRecord.value?.jz_address?.district = ""
                    getTimeRecord.value?.jz_address?.address = ""
                    getTimeRecord.value?.jz_address?.lat = ""
                    getTimeRecord.value?.jz_address?.lon = ""
                    getTimeRecord.value?.jz_address?.location_type = ""
                    getTimeRecord.postValue(getTimeRecord.value)
                }

                // This runs after the address branch, so the arrival time is copied whichever way
                // isLocation went.
                date.time_info.arrive_scene_time = getTimeRecord.value?.time_info?.arrive_scene_time.toString()

                val body = getTimeRecord.value?.let { toJson(it) }
                body?.let {
                    val reqBody = it.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    reqBody?.let {
                        repository.saveTimeRecord(body = it, saveTimeRecordResult)
                    }
                }
            }

            4 -> {//离开地点时刻信息
                val date = TimeRecordBean4()
                date.event_id = getTimeRecord.value?.event_id.toString()
                date.hospital_id = getTimeRecord.value?.hospital_id.toString()
                date.car_code = getTimeRecord.value?.car_code.toString()

                // Leaving the scene uses location_type "2", where arrival uses "1", 2 uses "0" and
                // 5 uses "0".
                if (isLocation) {
                    date.jz_address?.let {
                        it.province = getTimeRecord.value?.jz_address?.province.toString()
                    }
                    date.jz_address?.let {
                        it.city = getTimeRecord.value?.jz_address?.city.toString()
                    }
                    date.jz_address?.let {
                        it.district = getTimeRecord.value?.jz_address?.district.toString()
                    }
                    date.jz_address?.let {
                        it.address = getTimeRecord.value?.jz_address?.address.toString()
                    }
                    date.jz_address?.let {
                        it.lat = getTimeRecord.value?.jz_address?.lat.toString()
                    }
                    date.jz_address?.let {
                        it.lon = getTimeRecord.value?.jz_address?.lon.toString()
                    }
                    date.jz_address?.let {
                        it.location_type = "2"
                    }
                } else {
                    date.jz_address = null
                    getTimeRecord.value?.jz_address?.province = ""
                    getTimeRecord.value?.jz_address?.city = ""
                    getTimeRecord.value?.jz_address?.district = ""
                    getTimeRecord.value?.jz_address?.address = ""
                    getTimeRecord.value?.jz_address?.lat = ""
                    getTimeRecord.value?.jz_address?.lon = ""
                    getTimeRecord.value?.jz_address?.location_type = ""
                    getTimeRecord.postValue(getTimeRecord.value)
                }

                date.time_info.leave_scene_time = getTimeRecord.value?.time_info?.leave_scene_time.toString()

                val body = getTimeRecord.value?.let { toJson(it) }
                body?.let {
                    val reqBody = it.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    reqBody?.let {
                        repository.saveTimeRecord(body = it, saveTimeRecordResult)
                    }
                }
            }

            5 -> {//到达医院时刻信息
                val date = TimeRecordBean5()
                date.event_id = getTimeRecord.value?.event_id.toString()
                date.hospital_id = getTimeRecord.value?.hospital_id.toString()
                date.car_code = getTimeRecord.value?.car_code.toString()
                date.time_info.arrive_hospital_time = getTimeRecord.value?.time_info?.arrive_hospital_time.toString()

                // Set before serialization, so the record sent for hospital arrival always has
                // location_type "0" when an address is present.
                getTimeRecord.value?.jz_address?.let {
                    it.location_type = "0"
                }

                val body = getTimeRecord.value?.let { toJson(it) }
                body?.let {
                    val reqBody = it.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    reqBody?.let {
                        repository.saveTimeRecord(body = it, saveTimeRecordResult)
                    }
                }
            }
        }
    }

}
