/*
 * Handles one location result for the group activity's time record and then releases the locator.
 * Type "1" stores the arrival time and coordinates. Its address parts are blanked for a 0,0 fix,
 * copied from the fix, or filled later by reverse geocoding through GroupAddressCallback, and it
 * saves with step 3. Type "2" stores the leave time and coordinates and saves with step 4. On
 * error the same steps run without touching coordinates, and any other type changes nothing.
 */
package com.quanora.vehicle.ui.event

import com.blankj.utilcode.util.LogUtils
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.utils.getNow
import com.quanora.vehicle.utils.getTime
import com.quanora.vehicle.utils.LocationUtils

/**
 * The arrival and leave times come from millisecond via getTime, so the record keeps the caller's
 * timestamp rather than the moment the fix arrived.
 */
class GroupLocationListener(
    val type: String,
    private val groupActivity: GroupActivity,
    private val millisecond: Long,
    private val locationUtils: LocationUtils
) : LocationUtils.LocationResultListener {
    override fun onLocationSuccess(locationInfo: LocationUtils.LocationInfo) {
        LogUtils.eTag("TAG", "locationInfo == ${locationInfo.toJson()}")
        if (type == "1") {
            groupActivity.viewModel.getTimeRecord.value?.time_info?.arrive_scene_time =
                millisecond.getTime()
            groupActivity.viewModel.getTimeRecord.value?.jz_address?.lat =
                locationInfo.latitude.toString()
            groupActivity.viewModel.getTimeRecord.value?.jz_address?.lon =
                locationInfo.longitude.toString()
            // Set before branching so all three address paths record location type "1".
            groupActivity.viewModel.getTimeRecord.value?.jz_address?.location_type = "1"
            // A fix of exactly 0.0, 0.0 is treated as unusable: the address parts are cleared and
            // saved at once instead of being reverse geocoded.
            if (locationInfo.latitude == 0.0 && locationInfo.longitude == 0.0) {
                groupActivity.viewModel.getTimeRecord.value?.jz_address?.location_type = "1"
                groupActivity.viewModel.getTimeRecord.value?.jz_address?.address = ""
                groupActivity.viewModel.getTimeRecord.value?.jz_address?.province = ""
                groupActivity.viewModel.getTimeRecord.value?.jz_address?.city = ""
                groupActivity.viewModel.getTimeRecord.value?.jz_address?.district = ""
                groupActivity.viewModel.getTimeRecord.postValue(groupActivity.viewModel.getTimeRecord.value)
                groupActivity.viewModel.saveTimeRecord(3, true)
            } else if (!locationInfo.address.isNullOrEmpty() ||
                !locationInfo.province.isNullOrEmpty() ||
                !locationInfo.city.isNullOrEmpty() ||
                !locationInfo.district.isNullOrEmpty()
            ) {
                // One non-empty part is enough to reach here; null parts are stored as empty
                // strings, so a fix with city "A" and null district stores district as "".
                groupActivity.viewModel.getTimeRecord.value?.jz_address?.address =
                    locationInfo.address ?: ""
                groupActivity.viewModel.getTimeRecord.value?.jz_address?.province =
                    locationInfo.province ?: ""
                groupActivity.viewModel.getTimeRecord.value?.jz_address?.city =
                    locationInfo.city ?: ""
                groupActivity.viewModel.getTimeRecord.value?.jz_address?.district =
                    locationInfo.district ?: ""
                groupActivity.viewModel.getTimeRecord.postValue(groupActivity.viewModel.getTimeRecord.value)
                // Only these two branches save here; the geocoding branch saves later, when
                // GroupAddressCallback receives the resolved parts.
                groupActivity.viewModel.saveTimeRecord(3, true)
            } else {
                // No address parts came with the location, resolve them from the coordinates
                groupActivity.performReverseGeocoding(
                    locationInfo.latitude,
                    locationInfo.longitude,
                    GroupAddressCallback(groupActivity)
                )
            }
        } else if (type == "2") {
            // This value is replaced by the millisecond-based assignment below, so the stored
            // leave time is millisecond's.
            groupActivity.viewModel.getTimeRecord.value?.time_info?.leave_scene_time = getNow()
            groupActivity.viewModel.getTimeRecord.value?.jz_address?.lat =
                locationInfo.latitude.toString()
            groupActivity.viewModel.getTimeRecord.value?.jz_address?.lon =
                locationInfo.longitude.toString()
            groupActivity.viewModel.getTimeRecord.value?.jz_address?.location_type = "2"
            groupActivity.viewModel.getTimeRecord.value?.time_info?.leave_scene_time =
                millisecond.getTime()
            groupActivity.viewModel.getTimeRecord.postValue(groupActivity.viewModel.getTimeRecord.value)
            groupActivity.viewModel.saveTimeRecord(4, true)
        }
        // Runs after every type and branch, including when reverse geocoding has only been
        // requested.
        locationUtils.destroyLocation()
    }

    /**
     * With no fix, type "1" still stamps the arrival time and saves step 3 with cleared address
     * parts; any lat and lon already in the record are kept.
     */
    override fun onLocationError(errorCode: Int, errorMsg: String) {
        if (type == "1") {
            groupActivity.viewModel.getTimeRecord.value?.time_info?.arrive_scene_time =
                millisecond.getTime()
            groupActivity.viewModel.getTimeRecord.value?.jz_address?.location_type = "1"
            groupActivity.viewModel.getTimeRecord.value?.jz_address?.address = ""
            groupActivity.viewModel.getTimeRecord.value?.jz_address?.province = ""
            groupActivity.viewModel.getTimeRecord.value?.jz_address?.city = ""
            groupActivity.viewModel.getTimeRecord.value?.jz_address?.district = ""
            groupActivity.viewModel.getTimeRecord.postValue(groupActivity.viewModel.getTimeRecord.value)
            groupActivity.viewModel.saveTimeRecord(3, true)
        } else if (type == "2") {
            // Only the location type and leave time change here; the coordinates and address
            // already in the record are left as they were.
            groupActivity.viewModel.getTimeRecord.value?.jz_address?.location_type = "2"
            groupActivity.viewModel.getTimeRecord.value?.time_info?.leave_scene_time =
                millisecond.getTime()
            groupActivity.viewModel.getTimeRecord.postValue(groupActivity.viewModel.getTimeRecord.value)
            groupActivity.viewModel.saveTimeRecord(4, true)
        }
        locationUtils.destroyLocation()
    }

}
