/*
 * Runs one iFlytek dictation session at a time through a shared SpeechRecognizer. setParam
 * toggles: it either stops an active session or builds, configures and starts a new recognizer.
 * The recognizer listener starts a 60-second CountDownTimer when speech begins, and stops it on
 * error or end of speech. Partial results go through printResult, which merges them by sentence
 * number and passes the joined text to the result callback. Every callback and session value is
 * global, so callers should register listeners before calling setParam.
 */
package com.quanora.vehicle.utils.voiceUtils

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.iflytek.cloud.ErrorCode
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.quanora.vehicle.utils.JsonParser
import com.quanora.vehicle.utils.MyLog
import org.json.JSONException
import org.json.JSONObject

/**
 * 语音转换工具类
 */
object VoiceUtils {

    //语音识别对象
    var mIat: SpeechRecognizer? = null

     var onVoiceStart : (() -> Unit)? = null

     var onVoiceFinish : (() -> Unit)? = null

     var onVoiceError : ((String) -> Unit)? = null

     var onVoiceTime : ((String) -> Unit)? = null

     /**
      * Receives the string passed to setParam, the joined text so far, the isLast flag and the
      * stored view; it is called only when that view is non-null.
      */
     private var onVoiceResult : ((String, String, Boolean, View) -> Unit)? = null

     /**
      * Remaining seconds as text, "60" when idle; the timer callbacks write it with setValue,
      * which LiveData allows only on the main thread.
      */
     var showTime=MutableLiveData<String>().apply { value = "60" }
    /**
     * 设置开始说时回调
     */
     fun setOnVoiceStartListener(onVoiceStartListener: () -> Unit){
         onVoiceStart=onVoiceStartListener
     }
    /**
     * 设置结束说时回调
     */
    fun setOnVoiceFinishListener(onVoiceFinishListener: () -> Unit){
        onVoiceFinish=onVoiceFinishListener
    }

    /**
     * 设置录音失败回调
     */
    fun setOnVoiceErrorListener(onVoiceErrorListener: (String) -> Unit){
        onVoiceError=onVoiceErrorListener
    }

    fun setOnVoiceTimeListener(onVoiceTimeListener: (String) -> Unit){
        onVoiceTime=onVoiceTimeListener

    }

    fun setOnVoiceResultListener(onVoiceResultListener: (String,String,Boolean,View) -> Unit){
        onVoiceResult=onVoiceResultListener

    }



   private var str: String =""

    /**
     * Does nothing unless listening. cancel() does not run onFinish, so onFinish is called by hand
     * to reset the countdown to "60".
     */
    fun stopListener(){
        if (mIat?.isListening == true){
            timer.cancel()
            timer.onFinish()
            mIat?.stopListening()
            onVoiceFinish?.invoke()
        }
    }

    /**
     * Same as stopListener, but onVoiceFinish is not invoked, so listeners are not told the
     * session ended.
     */
    fun stopListenerNoToast(){
        if (mIat?.isListening == true){
            timer.cancel()
            timer.onFinish()
            mIat?.stopListening()
        }
    }
   private var view: View? =null

    /**
     * Acts as a toggle: a call while listening only stops the session and returns. A null string
     * is stored as the text "null", because of toString().
     */
    fun setParam(context: Context, view: View?,string: String?) {
        if (mIat?.isListening == true) {
            timer.cancel()
            timer.onFinish()
            mIat?.stopListening()
            onVoiceFinish?.invoke()
            return
        }
        this.view=view
        this.str=string.toString()

        val listener = InitListener { code ->
            if (code != ErrorCode.SUCCESS) {
                timer.cancel()
                timer.onFinish()
                onVoiceError?.invoke("初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案")
            }
        }
        // Clears the previous session's pieces so the new result text starts empty.
        mIatResults.clear()
        mIat = SpeechRecognizer.createRecognizer(context, listener)
        // 清空参数
        mIat?.setParameter("cloud_grammar", null)
        mIat?.setParameter("subject", null)
        // 设置听写引擎
        mIat?.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType)
        // 设置返回结果格式
        mIat?.setParameter(SpeechConstant.RESULT_TYPE, "json")
        // 设置语言
        mIat?.setParameter(SpeechConstant.LANGUAGE, "zh_cn")

        // 设置语言区域
        mIat?.setParameter(SpeechConstant.ACCENT, "mandarin")
        mIat?.setParameter(SpeechConstant.VAD_BOS, "10000")
        mIat?.setParameter(SpeechConstant.VAD_EOS, "10000")
        mIat?.setParameter(SpeechConstant.ASR_PTT, "1")
        // 设置识别领域
        mIat?.setParameter(SpeechConstant.DOMAIN, "iat")
        // 开启动态修正
        mIat?.setParameter("asr_dwa", "wpgs") // 可选
        // Uses the shared listener; the countdown starts later, in onBeginOfSpeech, not here.
        mIat?.startListening(mRecognizerListener)
    }
    private val mRecognizerListener: RecognizerListener = object : RecognizerListener {
        override fun onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            onVoiceStart?.invoke()
            timer.start()
        }

        // Reports the error text first, then stops the countdown and resets it to "60".
        override fun onError(error: SpeechError) {
            MyLog.e("speech",error.getPlainDescription(true))
            onVoiceError?.invoke(error.errorDescription)
            timer.cancel()
            timer.onFinish()
        }

        // onFinish also calls stopListening, so stopListening runs twice here; both run after
        // listeners have been told.
        override fun onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            onVoiceFinish?.invoke()
            timer.cancel()
            timer.onFinish()
            mIat?.stopListening()
        }

        override fun onResult(results: RecognizerResult, isLast: Boolean) {
            printResult(results,isLast)
        }

        override fun onVolumeChanged(volume: Int, data: ByteArray) {
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
        }
    }

    /**
     * Rebuilds the full text each time. Example: keys "1"→A and "2"→B are stored, then sn "3"
     * arrives with pgs "rpl" and rg "[2,2]". Key "2" is removed and "3"→C is added, giving "AC" in
     * LinkedHashMap insertion order.
     */
    private fun printResult(results: RecognizerResult,isLast: Boolean) {
        val text = JsonParser.parseIatResult(results.resultString)
        var sn: String? = ""
        // 读取json结果中的sn字段
        var pgs = ""
        var rg=""
        try {
            val resultJson = JSONObject(results.resultString)
            sn = resultJson.optString("sn")
            pgs = resultJson.optString("pgs")
            rg = resultJson.optString("rg")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // 动态修正：移除 rg 范围内被替换的旧结果
        if(pgs=="rpl"){
            // Strips the brackets from a range such as "[2,3]" and reads its two bounds; both ends
            // are inclusive in the loop below.
            val result=rg.replace("[", "").replace("]","").split(",")
            val start=result[0].toInt()
            val end=result[1].toInt()
            for(i in start..end){
                mIatResults.remove(""+i)
            }
        }
        // optString returns "" rather than null, so this always stores. If parsing fails, sn stays
        // "" and the text is kept under that key.
        if (sn != null) {
            mIatResults[sn] = text
        }
        val resultBuffer = StringBuffer()
        for (key in mIatResults.keys) {
            resultBuffer.append(mIatResults[key])
        }
        view?.let {
                onVoiceResult?.invoke(str,resultBuffer.toString(),isLast,it)
            }
            LogUtils.e("TAG", "resultBuffer.toString() == $resultBuffer")
    }

    /**
     * 更新倒计时
     */
    val timer: CountDownTimer = object : CountDownTimer(60*1000, 1000) {
        // Integer division truncates, so 59500 ms shows "59".
        override fun onTick(millisUntilFinished: Long) {
            showTime.value= (millisUntilFinished/1000).toString()
            onVoiceTime?.invoke(showTime.value.toString())
        }

        // Runs both on natural expiry and on every manual call. It always resets the display and
        // calls stopListening, even if the recognizer has already stopped.
        override fun onFinish() { //录音倒计时结束
            showTime.value="60"
            onVoiceTime?.invoke(showTime.value.toString())
            mIat?.stopListening()

        }
    }

    /**
     * 用HashMap存储听写结果
     */
    private val mIatResults = LinkedHashMap<String, String?>()
    /**
     * 引擎类型
     */
    val mEngineType = "cloud"

}
