/*
 * Lets the user dictate text through a cloud speech recognizer, edit it in a text field, and
 * submit it; it also loads illness level types into a five-column grid. Tapping the mic asks for
 * audio permissions and then toggles a session: starting configures the recognizer, begins
 * listening and runs a 60-second countdown, while stopping happens on a second tap, timer expiry,
 * an error or the final result. Recognizer results go through printResult, which merges partial
 * results keyed by sn into mIatResults and publishes the joined text as resultBuffer. An observer
 * writes lastResultBuffer plus resultBuffer into the field, so each session appends to text kept
 * from earlier sessions.
 */
package com.quanora.vehicle.ui.voice

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobstat.StatService
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.iflytek.cloud.ErrorCode
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.iflytek.cloud.ui.RecognizerDialog
import com.quanora.vehicle.R
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.AutoCrfBean2
import com.quanora.vehicle.bean.GroupPatientBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.bean.TypeBean
import com.quanora.vehicle.databinding.ActivityVoiceTextBinding
import com.quanora.vehicle.ui.mpds.MpdsActivity
import com.quanora.vehicle.ui.voice.adapter.VoiceIllnessAdapter
import com.quanora.vehicle.ui.voice.vm.VoiceToTextViewModel
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.JsonParser
import com.quanora.vehicle.utils.SoftKeyBoardListener
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.dateTimePicker.ext.dip2px
import com.quanora.vehicle.utils.managerstartactivity.ActivityMessenger
import org.json.JSONException
import org.json.JSONObject

/**
 * The view model's isSpeaking, resultBuffer and lastResultBuffer are the state shared between the
 * click handlers, the recognizer callbacks and the timer.
 */
class VoiceToTextActivity : BaseActivity<ActivityVoiceTextBinding, VoiceToTextViewModel>() {
    override fun initViewModel(): VoiceToTextViewModel {
        return createViewModel()
    }
    var ret = 0
    override fun onResume() {
        super.onResume()
        StatService.onResume(this)
    }
    override fun onPause() {
        super.onPause()
        StatService.onPause(this)
    }
    override fun onDestroy() {
        // Cancelling the timer stops further ticks from touching the views. The recognizer is then
        // cancelled, destroyed and nulled, so a later setParam would create a new one.
        timer.cancel()
        mIat?.cancel()
        mIat?.destroy()
        mIat = null
        super.onDestroy()
    }
    override fun onBundle(bundle: Bundle) {
    }

    override fun getViewId(): Int {
        return R.layout.activity_voice_text
    }

    override fun observerUI() {
        // Only the "Success" status is handled; any other status is ignored. On success the
        // TypeBean is stored, and each illness_level_type is inserted into illnessMenu at its own
        // index as an unselected PopupSelectBean before the adapter is built over that list.
        getViewModel().getIllnessLevelAndCardTypeResult.observe(this, object :
            Observer<Result<TypeBean>?> {
            override fun onChanged(result: Result<TypeBean>?) {
                if (result == null) {
                    return
                }
                when (result.status) {
                    "Success" -> {
                        val data = result.response
                        if (data != null) {
                            getViewModel().getIllnessLevelAndCardType.value = data
                            // For example, types [A, B] are inserted at positions 0 and 1, so any
                            // entries already in illnessMenu move behind them.
                            getViewModel().getIllnessLevelAndCardType.value?.illness_level_type?.forEachIndexed { index, item->
                                getViewModel().illnessMenu.value?.add(index,PopupSelectBean(item.type_id,item.type_name,false))
                            }
                            // If illnessMenu has no value, the adapter gets a new empty list,
                            // which is not tied to the view model.
                            val illnessWeightAdapter = VoiceIllnessAdapter(
                                getContext(), getViewModel().illnessMenu.value?: ObservableArrayList(),
                                getViewModel()
                            )
                            findViewById<RecyclerView>(R.id.rcv_voice_illness_weight)?.adapter = illnessWeightAdapter
                            findViewById<RecyclerView>(R.id.rcv_voice_illness_weight)?.layoutManager = GridLayoutManager(getContext(),5)
                        }
                    }
                }
            }
        })
        getViewModel().autoCrf2Result.observe(this, object :Observer<Result<AutoCrfBean2>?>{
            override fun onChanged(result: Result<AutoCrfBean2>?) {
                if(result == null){
                    return
                }
                when(result.code){
                    Result.DATA_ERROR->{

                    }
                }
                when (result.status) {
                    "Success" -> {
                        val data = result.response
                    }
                }
            }
        })
        // The field shows the text kept from finished sessions followed by the current session's
        // text, and the cursor moves to the end. For example, lastResultBuffer "abc" and t "de"
        // give "abcde" with the selection at 5. A null value is ignored, and an empty value shows
        // only the kept text.
        getViewModel().resultBuffer.observe(getContext(),object :Observer<String?>{
            override fun onChanged(t: String?) {
                if(t == null){
                    return
                }
                findViewById<EditText>(R.id.tv_input_voice_text).setText((getViewModel().lastResultBuffer.value?:"") + t)
                findViewById<EditText>(R.id.tv_input_voice_text).setSelection(((getViewModel().lastResultBuffer.value?:"") + t).length)
            }
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        val startIntent: Intent? = intent
        if (startIntent != null && !startIntent.getBooleanExtra("is_create", false)) {
            val patientInfo = startIntent.getSerializableExtra("patient_info") as GroupPatientBean.Patient? ?: GroupPatientBean.Patient()
        }
        // The request's result arrives through the getIllnessLevelAndCardTypeResult observer
        // registered in observerUI.
        getViewModel().getIllnessLevelAndCardType()

        getBinding()?.activity = this
        getBinding()?.vm = getViewModel()
        // ScrollingMovementMethod lets long dictated text scroll inside the field.
        findViewById<EditText>(R.id.tv_input_voice_text)?.movementMethod = ScrollingMovementMethod.getInstance()
        setSoftKeyBoardListener()

        Glide.with(getContext())
            .load(R.mipmap.voice_default)
            .override(dip2px(65f), dip2px(65f))
            .fitCenter()
            .into(findViewById(R.id.iv_start_voice))
        // isSpeaking is read only once here, at init, to decide whether the clear and commit
        // controls are shown.
        if(getViewModel().isSpeaking.value == true){
            findViewById<ImageView>(R.id.iv_clear_voice_text)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_clear_voice_text)?.visibility = View.GONE
            findViewById<ImageView>(R.id.iv_commit_voice_text)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_commit_voice_text)?.visibility = View.GONE
        }else{
            findViewById<ImageView>(R.id.iv_clear_voice_text)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_clear_voice_text)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_commit_voice_text)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_commit_voice_text)?.visibility = View.VISIBLE
        }
    }

    override fun initListener() {
        findViewById<TextView>(R.id.btn_cancel)?.clickWithTrigger {
            finish()
        }
        findViewById<ImageView>(R.id.iv_start_voice)?.clickWithTrigger {
            startVoice()
        }
        findViewById<TextView>(R.id.et_mpds)?.clickWithTrigger {
            // Only the returned mpdsName is kept, by storing it in the view model's mpdsName.
            ActivityMessenger.startActivityForResult<MpdsActivity>(this@VoiceToTextActivity) { intent ->
                val name = intent?.getStringExtra("mpdsName")
                val mpdsInfo = intent?.getSerializableExtra("mpdsInfo")
                val otherInfo = intent?.getSerializableExtra("otherMpdsInfo")
                getViewModel().mpdsName.value = name
            }
        }
        // Clearing mIatResults matters because printResult rebuilds the text from that map.
        // Resetting both buffers and the field means the next session starts from empty text.
        findViewById<ImageView>(R.id.iv_clear_voice_text)?.clickWithTrigger {
            mIatResults.clear()
            getViewModel().resultBuffer.value = ""
            getViewModel().lastResultBuffer.value = ""
            findViewById<EditText>(R.id.tv_input_voice_text).setText("")
        }
        findViewById<ImageView>(R.id.iv_commit_voice_text)?.clickWithTrigger {
            // Submits through the view model; the response comes back through autoCrf2Result.
            getViewModel().autoCrf2()
        }

    }
    private fun setSoftKeyBoardListener() {
        // The mic row is hidden while the soft keyboard is open. When the keyboard closes, the row
        // is shown again after a 50 ms delay.
        SoftKeyBoardListener(getContext()).setListener(object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                findViewById<LinearLayout>(R.id.rl_start_voice).visibility = View.GONE
            }

            override fun keyBoardHide(height: Int) {
                findViewById<LinearLayout>(R.id.rl_start_voice)?.postDelayed({
                    findViewById<LinearLayout>(R.id.rl_start_voice)?.visibility = View.VISIBLE
                },50)
            }
        })
    }
    @SuppressLint("CheckResult")
    private fun startVoice() {
        // The session toggle runs only when every requested permission is granted. A partial grant
        // only shows a toast.
        XXPermissions.with(this)
            .permission(Manifest.permission.MODIFY_AUDIO_SETTINGS) // 获取音频调节权限
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE) // 获得内存写入权限
            .permission(Manifest.permission.RECORD_AUDIO) // 获取录音权限
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        // A second tap stops the session. CountDownTimer.cancel does not call
                        // onFinish, so it is called directly to reset the countdown to 60, stop
                        // listening and show the pause icon.
                        if(getViewModel().isSpeaking.value == true){
                            getViewModel().isSpeaking.value = false
                            timer.cancel()
                            timer.onFinish()
                        }else{
                            // The per-session map is cleared so that sn keys from the last session
                            // are not merged into the new text. lastResultBuffer still holds the
                            // earlier text, which the new text is appended to.
                            mIatResults.clear()
                            getViewModel().isSpeaking.value = true

                            val power = findViewById<ImageView>(R.id.iv_start_voice)
                            // setParam also calls startListening, so listening begins here,
                            // together with the 60-second countdown and the animated mic GIF.
                            setParam()
                            timer.start()
                            Glide.with(getContext())
                                .asGif()
                                .load(R.mipmap.voice_gif)
                                .override(dip2px(120f), dip2px(120f))
                                .fitCenter()
                                .into(power)


                        }

                    } else {
                        ToastFactory.createToast("没有相关权限，不能使用实时视频，需要在设置中打开")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never means the permission was permanently denied, so a dialog from
                    // GoPermissionPageUtil is shown as well as the toast.
                    if (never) {
                        ToastFactory.createToast("没有相关权限，不能使用实时视频，需要在设置中打开")
                        GoPermissionPageUtil().showPermissionDialog(this@VoiceToTextActivity,"没有相关权限，不能使用实时视频")

                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用实时视频")
                    }
                }
            })
    }

    private var mIatDialog: RecognizerDialog? = null
    // 用HashMap存储听写结果
    private val mIatResults = LinkedHashMap<String?, String?>()

    /**
     * The recognizer is created lazily in setParam, reused across sessions and released in
     * onDestroy.
     */
    private var mIat: SpeechRecognizer? = null
    private val mEngineType = SpeechConstant.TYPE_CLOUD
    private val language = "zh_cn"
    private val resultType = "json"
    private val buffer = StringBuffer()
    private fun showTip(str: String) {
        showToast(str)
    }
    /**
     * Seconds left in the current session, as a string. It is reset to "60" when a session stops.
     */
    var showTime = MutableLiveData<String>("60")
    /**
     * 参数设置
     */
    private fun setParam() {

            // An existing recognizer is reused, and only the parameters below are set again before
            // each session.
            run {
                // 设置听写引擎
                mIat = mIat ?: SpeechRecognizer.createRecognizer(getContext(), mInitListener)
                mIat?.setParameter(SpeechConstant.CLOUD_GRAMMAR, null)
                mIat?.setParameter(SpeechConstant.SUBJECT, null)

                mIat?.setParameter(SpeechConstant.RESULT_TYPE, resultType)
                mIat?.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType)
                // 语言区域
                mIat?.setParameter(SpeechConstant.LANGUAGE, language)
                mIat?.setParameter(SpeechConstant.ACCENT, "mandarin")
                // The VAD_BOS and VAD_EOS values are in milliseconds: silence allowed before
                // speech starts and after it ends.
                mIat?.setParameter(SpeechConstant.VAD_BOS, "4000")
                mIat?.setParameter(SpeechConstant.VAD_EOS, "3000")
                mIat?.setParameter(SpeechConstant.ASR_PTT, "0")
                mIat?.setParameter(SpeechConstant.DOMAIN, "iat")
                // "wpgs" makes results carry pgs and rg fields, so later results can replace
                // earlier ones; printResult handles this.
                mIat?.setParameter("asr_dwa", "wpgs")

            }
        // This is outside the run block but still null-safe, so nothing starts if the recognizer
        // could not be created.
        mIat?.startListening(mRecognizerListener)
    }

    /**
     * 初始化监听器。
     */
    private val mInitListener = InitListener { code ->
        if (code != ErrorCode.SUCCESS) {
            showTip("初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案")
        }
    }
    /**
     * The timer runs for 60 s and ticks every second. For example, a tick at 59500 ms left shows
     * "59", because integer division drops the remainder.
     */
    private val timer: CountDownTimer = object : CountDownTimer(60 * 1000L, 1 * 1000L) {
        override fun onTick(p0: Long) {
            showTime.value = "${(p0 / 1000)}"
        }

        // This runs either when the 60 s end or when startVoice or voiceEnd calls it directly
        // after cancel.
        override fun onFinish() {
            showTime.value = "60"
            getViewModel().isSpeaking.value = false
            mIat?.stopListening()
            showTip("停止听写")
            Glide.with(getContext())
                .load(R.mipmap.voice_pause)
                .override(dip2px(65f), dip2px(65f))
                .fitCenter()
                .into(findViewById(R.id.iv_start_voice))

        }
    }


    private val mRecognizerListener: RecognizerListener = object : RecognizerListener {
        override fun onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入

            showTip("开始说话")
        }

        override fun onError(error: SpeechError) {
            showTip(error.getPlainDescription(true))
            // An error ends the session in the same way as a final result.
            voiceEnd()
        }

        override fun onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            showTip("结束说话")

        }

        override fun onResult(results: RecognizerResult, isLast: Boolean) {
            // resultType is fixed to "json", so every result is passed on.
            if (resultType == "json") {
                printResult(results,isLast)
            }
        }

        override fun onVolumeChanged(volume: Int, data: ByteArray) {
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
        }
    }

    /**
     * Turns one recognizer result into the full session text. sn, pgs and rg are read from the
     * same JSON string, and optString gives "" for any field that is missing. A JSON failure
     * leaves the defaults, so the text is stored under the key "".
     */
    private fun printResult(results: RecognizerResult, isLast: Boolean) {
        val text = JsonParser.parseIatResult(results.getResultString())
        var sn: String? = ""
        // 读取json结果中的sn字段
        try {
            val resultJson = JSONObject(results.getResultString())
            sn = resultJson.optString("sn")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // 读取json结果中的pgs，rg字段

        var pgs:String = ""
        var rg:String? = ""
        try {
            val resultJson = JSONObject(results.getResultString())
            pgs = resultJson.optString("pgs")
            rg = resultJson.optString("rg")

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // With "rpl", the range in rg replaces earlier results. For example, rg "[2,4]" is split
        // into 2 and 4, so keys "2", "3" and "4" are removed before the current text is stored
        // under its sn.
        if(pgs == "rpl"){
            val begin  =  rg?.replace("[","")?.replace("]","")?.split(",")?.toTypedArray()
            val beginInt = begin?.get(0)?.toInt()
            val endInt = begin?.get(1)?.toInt()
            if(beginInt != null && endInt != null){
                for (i in beginInt..endInt){
                    mIatResults.remove("$i")
                }
            }

        }
        if (sn != null) {
            mIatResults[sn] = text
        }
        // The text is rebuilt from the whole map on every result and published to resultBuffer,
        // where the observer appends it to lastResultBuffer in the field.
        val resultBuffer = StringBuffer()
        for (key in mIatResults.keys) {
            resultBuffer.append(mIatResults[key])
        }
        getViewModel().resultBuffer.value = resultBuffer.toString()
        // On the final result the session stops, and the field's full text, including any manual
        // edits, becomes lastResultBuffer for the next session to append to.
        if(isLast){
            voiceEnd()
            getViewModel().lastResultBuffer.value = findViewById<EditText>(R.id.tv_input_voice_text).text.toString()
        }
    }
    /**
     * This is shared by onError and the final result. It sets isSpeaking to false, runs the
     * timer's stop path, stops listening again and restores the pause icon.
     */
    private fun voiceEnd(){

        getViewModel().isSpeaking.value = false
        timer.cancel()
        timer.onFinish()
        mIat?.stopListening()
        showTip("停止听写")
        Glide.with(getContext())
            .load(R.mipmap.voice_pause)
            .override(dip2px(65f), dip2px(65f))
            .fitCenter()
            .into(findViewById(R.id.iv_start_voice))
    }

}
