/*
 * Adapts AMap reverse-geocode results to a four-string callback: formatted address, province, city
 * and district.
 */
package com.quanora.vehicle.ui.event

import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.LogUtils
import com.quanora.vehicle.utils.MapUtils

internal class ReverseGeocodeListener(
    private val callback: (String, String, String, String) -> Unit
) : MapUtils.OnGeocodeSearchListener {

    /**
     * Ignores forward geocoding, so any result passed here is dropped.
     */
    override fun onGeocodeSearched(result: GeocodeResult?, error: Int) {
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, error: Int) {
        // 1000 is the AMap success code
        if (error == 1000 && result != null) {
            val addr = result.regeocodeAddress
            // Turns a missing address or field into an empty string, so the callback never gets
            // null.
            val hospitalName = addr?.formatAddress ?: ""
            val sheng = addr?.province ?: ""
            val shi = addr?.city ?: ""
            val qu = addr?.district ?: ""
            LogUtils.d("GroupActivity", "逆地理编码成功: address=$hospitalName, province=$sheng, city=$shi, district=$qu")
            callback(hospitalName, sheng, shi, qu)
        } else {
            LogUtils.e("GroupActivity", "逆地理编码失败: errorCode=$error")
            // Still fires the callback on failure or a null result, passing four empty strings.
            callback("", "", "", "")
        }
    }
}
