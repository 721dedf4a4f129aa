/*
 * Shows a title and text loaded through CovidViewModel. init calls getRisk, and observerUI reacts
 * to the status strings posted to riskResult: it shows a loading indicator on "Loading" and hides
 * it on "Success", "Failure" or "OutTime". On "Success" it fills the two text views; on the other
 * two it shows the message. onResume and onPause report the page to Baidu mobile statistics as a
 * pair.
 */
package com.quanora.vehicle.ui.covid19

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import com.baidu.mobstat.StatService
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.databinding.ActivityRiskAreaBinding
import com.quanora.vehicle.ui.covid19.vm.CovidViewModel
import com.quanora.vehicle.utils.clickWithTrigger

class RiskAreaActivity : BaseActivity<ActivityRiskAreaBinding, CovidViewModel>() {

    override fun onResume() {
        super.onResume()
        StatService.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this)
    }
    override val viewId: Int
        get() = R.layout.activity_risk_area

    override fun onBundle(bundle: Bundle) {

    }

    override fun init(savedInstanceState: Bundle?) {
        viewModel.getRisk()
    }

    override fun initViewModel(): CovidViewModel {
        return createViewModel()
    }

    override fun observerUI() {
        viewModel.riskResult.observe(this){
            if (it == null) return@observe
            // A status outside these four strings is ignored, and any loading indicator stays on
            // screen.
            when(it.status){
                "Success" ->{
                    dismissLoading()
                    // A "Success" result with a null response hides the loading indicator but
                    // leaves both texts unchanged.
                    it.response?.apply {
                        findViewById<TextView>(R.id.tv_title)?.text =this.title
                        findViewById<TextView>(R.id.tv_content)?.text =this.content
                    }
                }

                "Failure" ->{
                    dismissLoading()
                    showToast(it.message)
                }

                "OutTime" ->{
                    dismissLoading()
                    showToast(it.message)
                }

                "Loading" -> showLoading()
            }
        }
    }

    override fun initListener() {
        findViewById<FrameLayout>(R.id.back).clickWithTrigger {
            finish()
        }
    }
}
