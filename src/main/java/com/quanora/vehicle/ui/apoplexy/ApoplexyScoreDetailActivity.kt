/*
 * Shows a score detail screen built entirely from the launching intent. The intent supplies a
 * numeric count, a result text, a second count, a title and a list of strings, which go into the
 * view model and a RecyclerView. The result text is then colored by the count. Four shared
 * PBKConstant flags are observed, and any trigger asks through showSaveDialog and closes the
 * screen only when the callback gets true.
 */
package com.quanora.vehicle.ui.apoplexy

import android.view.View
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.databinding.ActivityApoplexyScoreDetailBinding
import com.quanora.vehicle.ui.apoplexy.adapter.ApoplexyScoreAdapter
import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyScoreDetailViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import kotlinx.android.synthetic.main.activity_apoplexy_score_detail.*

class ApoplexyScoreDetailActivity : BaseActivity<ActivityApoplexyScoreDetailBinding, ApoplexyScoreDetailViewModel>() {

    override fun onBundle(bundle: Bundle) {
    }

    override fun getViewId(): Int {
        return R.layout.activity_apoplexy_score_detail
    }


    override fun initViewModel(): ApoplexyScoreDetailViewModel {
        return createViewModel()
    }

    override fun observerUI() {
        // The warning, video and QR-code observers react only to true values.
        PBKConstant.baseDoWarning.observe(this, {
            if (it)
                showSaveDialog {
                    if (it)
                        finish()
                }
        })
        PBKConstant.baseDoVideo.observe(this, {
            if (it)
                showSaveDialog {
                    if (it)
                        finish()
                }
        })
        // Unlike the other three, this observer triggers on null or any nonzero value, so only 0
        // leaves the screen open.
        PBKConstant.timeType.observe(this, { it ->
            if (it == null || it != 0)
                showSaveDialog {
                    if (it)
                        finish()
                }
        })
        PBKConstant.scanQRCode.observe(this, {
            if (it)
                showSaveDialog {
                    if (it)
                        finish()
                }
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        binding?.vm = viewModel
        val title = intent.getStringExtra("title")
        // A missing extra becomes 0, which lands in the final else branch below.
        viewModel.count.value = intent.getIntExtra("gcscount", 0)
        viewModel.gcsResult.value = intent.getStringExtra("gcsresult")
        viewModel.lapssCount.value = intent.getStringExtra("lapss_count")

        viewModel.title.value = title
        val rightList = intent.getSerializableExtra("scoredetail") as ArrayList<String>
        // The list is copied into an ObservableArrayList before being handed to the adapter.
        val arrayList = ObservableArrayList<String>()
        arrayList.addAll(rightList)

        val adapter = ApoplexyScoreAdapter(context, arrayList)

        rcv_score.layoutManager = LinearLayoutManager(context)
        rcv_score.adapter = adapter
        // The count is bucketed by range: 15 and up, and 13 to 14, both get the low color; 11
        // falls in 9 to 12 and gets the mid color; 3 to 8 gets the high color.
        if ((viewModel.count.value ?: 0) >= 15) {
            tv_gcs_result?.setTextColor(ContextCompat.getColor(context.applicationContext, R.color.injury_level_low))
        } else if (13 <= (viewModel.count.value ?: 0) && (viewModel.count.value ?: 0) < 15) {
            tv_gcs_result?.setTextColor(ContextCompat.getColor(context.applicationContext, R.color.injury_level_low))
        } else if (9 <= (viewModel.count.value ?: 0) && (viewModel.count.value ?: 0) < 13) {
            tv_gcs_result?.setTextColor(ContextCompat.getColor(context.applicationContext, R.color.injury_level_mid))
        } else if (3 <= (viewModel.count.value ?: 0) && (viewModel.count.value ?: 0) < 9) {
            tv_gcs_result?.setTextColor(ContextCompat.getColor(context.applicationContext, R.color.injury_level_high))
        } else {
            // A count below 3, including the default 0, leaves the color untouched and blanks the
            // result text.
            viewModel.gcsResult.value = ""
        }
    }

    override fun initListener() {

        // Cancel and the back view both just finish the activity.
        tv_btn_cancel?.clickWithTrigger {           //回到界面
            finish()
        }
        findViewById<View>(R.id.back)?.clickWithTrigger {           //回到界面
            finish()
        }
    }
}
