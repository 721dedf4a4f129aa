/*
 * Shows one doctor's details from the contact list. init reads the doctor id from the
 * "phone_list_doctor_id" extra, links this activity and the view model to the layout binding, and
 * then calls getDoctorInfo. The answer comes back through docInfoResult to observerUI. On success,
 * observerUI stores the response in docInfoBean and loads the avatar. The tel row reads its number
 * from docInfoBean, so a tap before a successful response passes null to callPhone.
 */
package com.quanora.vehicle.ui.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.baidu.mobstat.StatService
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.databinding.ActivityDoctorNuminfoBinding
import com.quanora.vehicle.ui.contact.vm.DoctorNumInfoViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.isTel
import kotlinx.android.synthetic.main.activity_doctor_numinfo.*

/**
 *角色：         通讯录列表的医生列表的个人信息
 */
class DoctorNumInfoActivity : BaseActivity<ActivityDoctorNuminfoBinding, DoctorNumInfoViewModel>() {

    override fun initViewModel(): DoctorNumInfoViewModel = createViewModel()

    override fun getViewId() = R.layout.activity_doctor_numinfo

    override fun onResume() {
        super.onResume()
        StatService.onResume(this)//百度统计
    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this)//百度统计
    }

    override fun observerUI() {
        // Status strings are matched exactly. A null result or any other status matches no branch,
        // so dismissLoading is not called.
        viewModel.docInfoResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    if (it.response != null) {
                        // callPhone reads the mobile number from docInfoBean, so the tel row has
                        // no number until this assignment runs.
                        viewModel.docInfoBean.value = it.response
                        // Both the memory and disk caches are skipped, so the avatar is fetched
                        // again on every success. The default head icon shows until the image
                        // loads.
                        Glide.with(context).load(viewModel.docInfoBean.value?.doctor_avatar).skipMemoryCache(true).diskCacheStrategy(
                            DiskCacheStrategy.NONE).placeholder(ContextCompat.getDrawable(context, R.mipmap.icon_head_default)).into(iv_header)
                    }
                }

                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }

                "OutTime" -> {
                    dismissLoading()
                }
            }
        }
    }


    override fun init(savedInstanceState: Bundle?) {
        // ItemPhoneListAdapter puts doctor_id here already turned into a String, and toString()
        // hands it on as the request id.
        val docId = intent.extras?.get("phone_list_doctor_id").toString()
        val binding = getBinding()
        // The binding gets the activity and view model before the request starts, so layout
        // expressions can use them when data arrives.
        if(null != binding){
            binding.activity = this
            binding.viewmodel = viewModel
        }
        viewModel.getDoctorInfo(docId)
    }

    override fun initListener() {
        back.clickWithTrigger {
            finish()
        }
        rl_tel?.clickWithTrigger(){
            callPhone(viewModel.docInfoBean.value?.doctor_mobilphone)
        }
    }

    override fun onBundle(bundle: Bundle) {}

    fun callPhone(phoneNum: String?) {
        // Any Throwable from parsing the number or starting the intent is caught and dropped. A
        // tap that fails leaves the screen unchanged.
        try {
            // Only numbers that pass isTel open anything. ACTION_DIAL opens the dial pad with the
            // number filled in and does not place the call.
            if (phoneNum.isTel()) {
                val intent = Intent(Intent.ACTION_DIAL)
                val data =  Uri.parse("tel:$phoneNum")
                intent.data = data
                this.startActivity(intent)
            }
        } catch (e: Throwable) {

        }
    }

}
