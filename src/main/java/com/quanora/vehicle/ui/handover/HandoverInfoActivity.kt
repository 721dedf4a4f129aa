/*
 * Hosts a single HandoverInfoFragment in the fl_fragment container and saves its handover info
 * when the save button is pressed or when one of four shared LiveData signals in PBKConstant
 * fires. Each signal waits 500 ms on the main thread. It then either asks through showSaveDialog
 * and saves only on a true answer, or saves at once. Every save path goes through the fragment's
 * view model, so nothing is saved while the fragment field is null.
 */
package com.quanora.vehicle.ui.handover

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.databinding.ActivityHandoverInfoBinding
import com.quanora.vehicle.ui.event.childfragment.HandoverInfoFragment
import com.quanora.vehicle.ui.handover.vm.HandoverInfoViewModel
import com.quanora.vehicle.utils.clickWithTrigger

class HandoverInfoActivity : BaseActivity<ActivityHandoverInfoBinding, HandoverInfoViewModel>() {

    /**
     * Created once by setHandoverInfo and null until init runs, so any save attempted before then
     * is skipped by the safe calls.
     */
    var handoverInfoFragment: HandoverInfoFragment? = null

    override fun initViewModel(): HandoverInfoViewModel {
        return createViewModel()
    }

    override fun observerUI() {
        // Observers are bound to this activity's lifecycle and stop delivering once it is
        // destroyed; only a true value starts the delayed save.
        PBKConstant.baseDoWarning.observe(this, Observer {
            if (it) {
                Handler(Looper.getMainLooper()).postDelayed({
                    // True only when hideDialog holds exactly false. A null fragment, view model
                    // or value counts as not false and takes the direct save branch.
                    val isShowSaveDialog =
                        handoverInfoFragment?.viewModel?.hideDialog?.value == false
                    if (isShowSaveDialog) {
                        showSaveDialog {
                            if (it) {
                                handoverInfoFragment?.viewModel?.saveHandoverInfo()
                            }
                        }
                    } else {
                        handoverInfoFragment?.viewModel?.saveHandoverInfo()
                    }
                }, 500)
            }
        })
        PBKConstant.baseDoVideo.observe(this, Observer {
            if (it) {
                Handler(Looper.getMainLooper()).postDelayed({
                    val isShowSaveDialog =
                        handoverInfoFragment?.viewModel?.hideDialog?.value == false
                    if (isShowSaveDialog) {
                        showSaveDialog {
                            if (it) {
                                handoverInfoFragment?.viewModel?.saveHandoverInfo()
                            }
                        }
                    } else {
                        handoverInfoFragment?.viewModel?.saveHandoverInfo()
                    }
                }, 500)
            }
        })

        // Unlike the boolean signals, this one fires for null or any non-zero value. A value of 0
        // is ignored, while 3 or null starts the same delayed save flow.
        PBKConstant.timeType.observe(this){
            if (it == null || it != 0) {
                Handler(Looper.getMainLooper()).postDelayed({
                    val isShowSaveDialog =
                        handoverInfoFragment?.viewModel?.hideDialog?.value == false
                    if (isShowSaveDialog) {
                        showSaveDialog {
                            if (it) {
                                handoverInfoFragment?.viewModel?.saveHandoverInfo()
                            }
                        }
                    } else {
                        handoverInfoFragment?.viewModel?.saveHandoverInfo()
                    }
                }, 500)
            }
        }


        PBKConstant.scanQRCode.observe(this) {
            if (it) {
                Handler(Looper.getMainLooper()).postDelayed({
                    val isShowSaveDialog =
                        handoverInfoFragment?.viewModel?.hideDialog?.value == false
                    if (isShowSaveDialog) {
                        showSaveDialog {
                            if (it) {
                                handoverInfoFragment?.viewModel?.saveHandoverInfo()
                            }
                        }
                    } else {
                        handoverInfoFragment?.viewModel?.saveHandoverInfo()
                    }
                }, 500)
            }
        }




    }

    override fun init(savedInstanceState: Bundle?) {
        binding?.apply {
            vm = viewModel
        }
        // Type 1 is the only value this activity passes to setHandoverInfo.
        setHandoverInfo(1)
    }

    private fun setHandoverInfo(mpdsType: Int) {
        val ft = supportFragmentManager.beginTransaction()
        // The fragment is created and added only on the first call; later calls just show the
        // existing instance.
        if (handoverInfoFragment == null) {
            handoverInfoFragment?.viewModel?.mpdsType?.value = mpdsType
            handoverInfoFragment = HandoverInfoFragment(mpdsType)
            handoverInfoFragment?.setHideVoice()
            handoverInfoFragment?.let { ft?.add(R.id.fl_fragment, it) }
        }
        handoverInfoFragment?.let { ft?.show(it) }
        // commitAllowingStateLoss lets the transaction run even after the activity's state has
        // been saved, but that change is then not kept in the saved state.
        ft?.commitAllowingStateLoss()
    }

    override fun initListener() {
        findViewById<FrameLayout>(R.id.back)?.clickWithTrigger {
            finish()
        }
        findViewById<TextView>(R.id.save)?.clickWithTrigger{
            // Saves directly, never through showSaveDialog, whatever hideDialog holds.
            handoverInfoFragment?.viewModel?.saveHandoverInfo()
        }

    }

    override fun getViewId() = R.layout.activity_handover_info

    override fun onBundle(bundle: Bundle) {

    }
}
