package com.quanora.vehicle.ui.event

import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.baidu.mobstat.StatService
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.callservice.VideoService
import com.quanora.vehicle.databinding.ActivityGroupBinding
import com.quanora.vehicle.ui.event.adapter.AmbulanceListAdapter
import com.quanora.vehicle.ui.event.adapter.MonitorListAdapter
import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel
import com.quanora.vehicle.ui.videoCall.feature.Constents
import com.quanora.vehicle.utils.MapUtils
import com.quanora.vehicle.utils.MyLog
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.widget.chooseHospitalDialog.ChooseHospitalDialog
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class GroupActivity : BaseActivity<ActivityGroupBinding, GroupInfoViewModel>() {
    lateinit var mDialog: AutoHideBottomUIDialog
    private var mIdentifyDialog: AutoHideBottomUIDialog? = null

    private var isDialogShow = false

    private var isDialogShow1 = false
    private var selectPosition: Int = -1
    private var selectPosition1: Int = -1
    private var adapter: AmbulanceListAdapter? = null
    private var monadapter: MonitorListAdapter? = null


    private var mapUtils: MapUtils? = null
    private val checkAddTime = "check_add_time"

    internal val cancelTag = "cancel"
    private val called = "called"
    private val deleteEventCalling = "delete_event_calling"
    private val deleteCalling = "delete_calling"
    private val createCalling = "create_calling"
    internal val createCalled = "create_called"
    internal val newCalled = "new_called"
    internal val checkRequired = "checkRequired"
    internal val checkRequiredFinish = "checkRequiredFinish"
    internal val finishEvent = "finish_event"
    private val remoteConsultation = "remote_consultation"
    private val pagerNumber = MutableLiveData<Int>().apply { value = 1 }
    private val chooseHospitalDialog = ChooseHospitalDialog()


    var callHospitalId = 0
    private var count = 0

    var callId = ""
    private var receiver = MyReceiver()

    var fromHospitalId = ""

    var hospitalName = ""

    var videoId = ""


    /**
     * Pairs with StatService.onResume so the statistics library sees matching resume and pause
     * calls.
     */
    override fun onPause() {
        super.onPause()
        StatService.onPause(this)
    }

    override fun initViewModel(): GroupInfoViewModel {

        return createViewModel()
    }

    var file: File? = null
    var dutyPhoneNo = ""

    var deniedPermissions = ObservableArrayList<String>()
    override fun onResume() {
        super.onResume()

        // 上传网络日志文件
        file = MyLog.getFile("2")
        file?.let {
            val requestFile: RequestBody? =
                file?.asRequestBody(("text/*").toMediaTypeOrNull())
            val body1 =
                requestFile?.let {
                    MultipartBody.Part.createFormData(
                        "network", file?.name, it
                    )
                }
            body1?.let { it1 ->
                viewModel.uploadLog(it1)
            }
        }

        // The top call-status row stays disabled for two seconds after each resume and is then
        // re-enabled from the main looper.
        findViewById<LinearLayout>(R.id.ll_call_status_top).isEnabled = false

        Handler(Looper.getMainLooper()).postDelayed({
            // 两秒后恢复可点击
            findViewById<LinearLayout>(R.id.ll_call_status_top).isEnabled = true
        }, 2000)

        viewModel.isShowFloat.value=Constents.isShowFloatWindow()

        StatService.onResume(this)

        // Only the stored string "true" counts as history mode; a missing key falls back to false.
        viewModel.isHistory.value = SpUtil[context, "isHistory", false].toString() == "true"

        // page is reset to currentPage before the time records are fetched.
        viewModel.page.value = viewModel.currentPage.value
        viewModel.getTimeRecord()
        viewModel.checkAddTime()


        if (viewModel.isHistory.value == false) {
            if (
                SpUtil[context, "isLocation", false].toString() == "true"

            ) {

                startLocationService()

            }



            // The call service is stopped before being started, so every resume outside history
            // mode restarts it.
            stopCallService()


            startCallService()
            // VideoService is started only when it is not already running, so repeated resumes do
            // not launch it twice.
            if (!VideoService.isServiceRunning()) {
                VideoService.quitStartSynchronous(context)

            }
        }
    }


}
