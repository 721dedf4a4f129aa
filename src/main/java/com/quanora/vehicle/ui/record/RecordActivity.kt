/*
 * Records voice clips of up to five minutes as MP3 files for the patient passed in the intent,
 * uploads each one, and shows the patient's clips in a list where they can be deleted. The record
 * button starts recording through a runtime permission check and stops it on the next press.
 * Stopping the recorder runs its onStop callback, which uploads the file together with the
 * measured duration. A successful save reloads the list from the view model. Deletion goes from an
 * item's delete click to a confirm dialog, then to the view model, and finally to the delete
 * observer, which removes the row stored in deletePosition.
 */
package com.quanora.vehicle.ui.record

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mobstat.StatService
import com.czt.mp3recorder.Mp3Recorder
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.bean.VoiceListBean
import com.quanora.vehicle.databinding.ActivityRecordBinding
import com.quanora.vehicle.ui.main.dialog.AutoHideBottomUIDialog
import com.quanora.vehicle.ui.record.adapter.RecordAdapter
import com.quanora.vehicle.ui.record.vm.RecordViewModel
import com.quanora.vehicle.utils.audioPlayer.AudioPlayerManager
import com.quanora.vehicle.utils.clickWithTrigger
import kotlinx.android.synthetic.main.activity_record.*
import kotlinx.android.synthetic.main.common_title.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

/**
 * Annotated so PermissionsDispatcher generates initRecorderWithPermissionCheck and the result
 * dispatcher used below.
 */
@RuntimePermissions
class RecordActivity : BaseActivity<ActivityRecordBinding, RecordViewModel>() {

    /**
     * 录音
     */
    private lateinit var mRecorder: Mp3Recorder

    /**
     * 录音状态
     */
    private var isRecording = false

    /**
     * 录音时长
     */
    private var duration = 0

    /**
     * 文件路径
     */
    private lateinit var folderPath: String
    /**
     * Path of the clip currently being recorded, rebuilt on each start; onStop reads it to find
     * the file to upload.
     */
    private lateinit var filePath: String
    /**
     * Backing list shared with RecordAdapter; changes here must be followed by an adapter notify
     * call so the rows update.
     */
    var list = ObservableArrayList<VoiceListBean>()

    /**
     * 录音显示时间
     */
    var showTime = MutableLiveData<String>().apply {
        // Bound to the layout through binding.record; it starts at the full five-minute limit and
        // counts down while recording.
        value = "05:00"
    }
    /**
     * Label of the record button; it toggles between start and stop text together with
     * isRecording.
     */
    var btnText = MutableLiveData<String>().apply {
        value = "开始\n录音"
    }

    /**
     * 录音列表适配器
     */
    private lateinit var adapter: RecordAdapter

    /**
     * 倒计时
     */
    private val timer = object : CountDownTimer(300000, 1000) {
        // Puts the display back to the full limit; it is also called by hand after cancel(),
        // because cancel() does not fire onFinish.
        override fun onFinish() {
            showTime.value = "05:00"
        }

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds left are split into minutes and seconds, e.g. 245300 ms gives 245 s,
            // which shows as "04:05". The leading "0" on minutes holds because the count never
            // exceeds 300 s.
            val time = (millisUntilFinished / 1000).toInt()
            val minute = time / 60
            val second = time % 60
            if (second < 10) {
                showTime.value = "0$minute:0$second"
            } else {
                showTime.value = "0$minute:$second"
            }
        }
    }

    /**
     * Turns a seconds string into "mm:ss" by formatting it as a UTC time, e.g. "75" becomes
     * "01:15"; null becomes "00:00". The minutes roll over every hour.
     */
    private fun getDateFromSeconds(d: String?): String {
        if (d == null) {
            return "00:00"
        } else {
            // 格式化日期
            val date = Date()
            date.time = d.toLong() * 1000
            return SimpleDateFormat("mm:ss", Locale.getDefault())
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(date)
        }
    }

    override fun getViewId(): Int {
        return R.layout.activity_record
    }

    override fun onBundle(bundle: Bundle) {

    }

    override fun onResume() {
        super.onResume()
        StatService.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this)
    }

    override fun initViewModel(): RecordViewModel {
        return createViewModel()
    }

    override fun observerUI() {
        // On a successful save, the list is reloaded from the server rather than patched in place.
        viewModel.saveVoiceResult.observe(this) {
            when (it?.status) {
                "Loading" -> {
                    showLoading()
                }
                "Success" -> {
                    dismissLoading()
                    viewModel.getVoiceList()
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
        viewModel.getVoiceListResult.observe(this) {
            when (it?.status) {
                "Loading" -> {
                    showLoading()
                }
                "Success" -> {
                    dismissLoading()
                    // Each duration is converted from seconds to display text in place, before the
                    // whole list replaces the old contents.
                    val data = it.response as ArrayList<VoiceListBean>? ?: return@observe
                    for (info in data) {
                        info.duration = getDateFromSeconds(info.duration)
                    }
                    list.clear()
                    list.addAll(data)
                    adapter.notifyDataSetChanged()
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
        viewModel.deleteVoiceResult.observe(this) {
            when (it.status) {
                "Loading" -> {
                    showLoading()
                }
                "Success" -> {
                    dismissLoading()
                    rv_record_list.closeMenu()
                    // Uses the index stored when the delete click happened, since the result does
                    // not carry which row was deleted.
                    list.removeAt(deletePosition)
                    adapter.notifyItemRemoved(deletePosition)
                    showToast("删除成功")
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

    var deletePosition = 0

    override fun init(savedInstanceState: Bundle?) {
        // Exposes this activity to the layout so showTime and btnText drive the countdown text and
        // the button label.
        binding?.record = this
        val fileDir = ContextProvider.get().getContext().getExternalFilesDir(null)
        folderPath = fileDir?.path + "/record/"
        // The patient id must be set before getVoiceList, which is called on the next line.
        viewModel.patientId.value = intent.getStringExtra("patient_id") ?: ""
        viewModel.getVoiceList()
        adapter = RecordAdapter(context, list, this)
        adapter.setOnDeleteClickListener {
            // Remembered here so the delete-result observer can remove the same row after the
            // request succeeds.
            deletePosition = it
            showDeleteTips(deletePosition)
        }
        rv_record_list.apply {
            setHasFixedSize(true)
            var verticalDecoration = DividerItemDecoration(
                this@RecordActivity,
                DividerItemDecoration.VERTICAL
            )
            val verticalDrawable =
                getDrawable(R.drawable.inset_recyclerview_divider)
            verticalDrawable?.let {
                verticalDecoration.setDrawable(it)
            }
            addItemDecoration(verticalDecoration)
            layoutManager = LinearLayoutManager(
                this@RecordActivity.context, LinearLayoutManager.VERTICAL, false
            )
            adapter = this@RecordActivity.adapter
        }
    }

    /**
     * 开始录音
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun initRecorder() {
        val fileDir = File(folderPath)
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }
        val timeStamp = System.currentTimeMillis().toString()
        // A millisecond timestamp names each file, so consecutive recordings do not overwrite each
        // other.
        filePath = folderPath + timeStamp + ".mp3"
        mRecorder = Mp3Recorder()
        // The recorder is capped at 300, which matches the 300000 ms countdown shown to the user.
        mRecorder.setOutputFile(filePath).setMaxDuration(300)
            .setCallback(object : Mp3Recorder.Callback {
                override fun onReset() {}
                override fun onStart() {}
                override fun onRecording(time: Double, volume: Double) {
                    // Keeps the latest elapsed value divided by 1000 and rounded, e.g. 12600
                    // becomes 13; this is the duration sent on upload.
                    duration = (time / 1000).roundToInt()
                }

                override fun onMaxDurationReached() {}

                override fun onPause() {}

                override fun onResume() {}

                override fun onStop(action: Int) {
                    // The finished file is wrapped as a multipart part named "file" and sent with
                    // the duration as a string.
                    val mFile = File(filePath)
                    val requestFile: RequestBody =
                        RequestBody.create("audio/*".toMediaTypeOrNull(), mFile)
                    val body = MultipartBody.Part.createFormData("file", mFile.name, requestFile)
                    viewModel.saveVoice(duration.toString(), body)
                }
            })
        // The recorder, the countdown and the flag start together; the stop branch in initListener
        // and onDestroy undo all three.
        mRecorder.start()
        timer.start()
        isRecording = true
        btnText.value = "结束\n录音"
    }


    /**
     * 录音权限拒绝的时候调用
     */
    @Suppress("DEPRECATION")
    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showDeniedForRecord() {
        showToast("拒绝了相关权限，不能使用此功能")
    }

    /**
     * 权限被拒绝并且不再询问的时候调用
     */
    @Suppress("DEPRECATION")
    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showNeverAskForRecord() {
        showToast("没有相关权限，不能使用此功能")
    }

    /**
     * 将权限请求结果交给 RecordActivityPermissionsDispatcher 处理
     */
    @SuppressLint("NeedOnRequestPermissionsResultCall")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the generated PermissionsDispatcher function, which calls
        // initRecorder when it is granted or one of the denial handlers otherwise.
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }

    override fun initListener() {
        tv_record_btn.clickWithTrigger {
            // When idle, the press goes through the permission check; mRecorder exists only after
            // initRecorder has run, so the stop branch relies on isRecording being true.
            if (!isRecording) {
                initRecorderWithPermissionCheck()
            } else {
                isRecording = false
                btnText.value = "开始\n录音"
                mRecorder.stop(3)
                timer.cancel()
                // Resets the display to "05:00" straight away.
                timer.onFinish()
            }
        }
        back.clickWithTrigger {
            // Stops and releases the shared audio player before leaving, so clip playback does not
            // continue after the screen closes.
            AudioPlayerManager.get()?.stop()
            AudioPlayerManager.get()?.release()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A recording still running when the screen is destroyed is stopped the same way as a
        // button press.
        if (isRecording) {
            isRecording = false
            mRecorder.stop(3)
            timer.cancel()
        }
        AudioPlayerManager.get()?.stop()
        AudioPlayerManager.get()?.release()
    }

    private fun showDeleteTips(position: Int) {
        // The dialog is built on the activity held by ContextProvider; if that is null, every step
        // below is skipped and no dialog appears.
        var tipsDialog =
            ContextProvider.get().activity?.let {
                AutoHideBottomUIDialog(
                    it
                )
            }
        var tipsDialogView =
            ContextProvider.get().activity?.layoutInflater?.inflate(R.layout.dialog_center, null)
        val tvTitle = tipsDialogView?.findViewById<TextView>(R.id.tv_title)
        tvTitle?.text = "删除提示"
        val tvContent = tipsDialogView?.findViewById<TextView>(R.id.tv_content)
        tvContent?.text = "是否确认要删除该段录音？"
        val leftBtn = tipsDialogView?.findViewById<TextView>(R.id.tv_left_btn)
        leftBtn?.text = getString(R.string.cancel)
        val rightBtn = tipsDialogView?.findViewById<TextView>(R.id.tv_right_btn)
        rightBtn?.text = getString(R.string.confirm)
        tipsDialogView?.findViewById<TextView>(R.id.tv_left_btn)?.setTextColor(
            ContextCompat.getColor(
                context.applicationContext,
                R.color.color33
            )
        )
        tipsDialogView?.findViewById<TextView>(R.id.tv_right_btn)?.setTextColor(
            ContextCompat.getColor(
                context.applicationContext,
                R.color.defaultBackground
            )
        )
        tipsDialogView?.let { tipsDialog?.setContentView(it) }
        tipsDialog?.setDialogHeight(300f)
        tipsDialog?.setDialogWith(1f)
        tipsDialog?.setCanceledOnTouchOutside(false)
        tipsDialog?.show()
        tipsDialogView?.findViewById<TextView>(R.id.tv_left_btn)?.clickWithTrigger {
            tipsDialog?.dismiss()
        }
        tipsDialogView?.findViewById<TextView>(R.id.tv_right_btn)?.clickWithTrigger {
            // Deletes by the clip's event_voice_id at the given index; the row is removed only
            // when the delete observer reports success.
            viewModel.deleteVoice(list[position].event_voice_id)
            tipsDialog?.dismiss()
        }
    }
}
