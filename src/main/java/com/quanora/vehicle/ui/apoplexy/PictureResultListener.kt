/*
 * Forwards the picture selector's chosen media list to the owner's analyticalSelectResults, along
 * with the type given at construction.
 */
package com.quanora.vehicle.ui.apoplexy

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PictureResultListener(private val owner: ApoplexyActivity, private val type: Int) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: java.util.ArrayList<LocalMedia>) {
        owner.analyticalSelectResults(type,result)
    }

    /**
     * Cancelling does nothing, so the owner is not told.
     */
    override fun onCancel() {
    }
}
