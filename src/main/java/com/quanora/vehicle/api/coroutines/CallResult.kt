/*
 * Wraps a Retrofit call that returns JsonResult into a series of Result values posted to a
 * LiveData: Loading first, then Success, Failure or OutTime. A CallResult is built with a receiver
 * block in which the caller names the target with post and starts the request with hold. hold runs
 * the call on IO inside the owner's lifecycle scope, with a connection check and a 30-second
 * limit. Back on Main, it either posts OutTime or passes the response to build. build decides
 * success from several fields of the body and picks which payload and message go into the Result.
 */
package com.quanora.vehicle.api.coroutines

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.api.gson
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.utils.MyLog
import com.quanora.vehicle.utils.NetUtil
import com.quanora.vehicle.utils.ShowNetError
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.post
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.ui.register.RegisterActivity
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import retrofit2.Response

/**
 * http返回的结果包装成Result
 */
class CallResult<T>(private var owner: LifecycleOwner?, callResult: CallResult<T>.() -> Unit) {
    /**
     * Target for every result posted through makeCall; it stays null until post is called in the
     * builder block.
     */
    private var data: MutableLiveData<Result<T>>? = null

    init {
        // Runs the caller's block against this instance, so the post and hold calls inside it
        // configure and start the request during construction.
        callResult(this)
    }

    infix fun post(data: MutableLiveData<Result<T>>) {
        this.data = data
    }

    /**
     * A null return, a caught exception, a timeout or a missing network connection all leave call
     * null, which ends as OutTime below.
     */
    infix fun hold(result: suspend () -> Response<JsonResult<T>>?) {
        var netJob: Job? = null
        // With a null owner nothing is launched, so not even Loading is posted.
        owner?.run {
            // launchWhenStarted runs the block only while the owner is at least STARTED, suspends
            // it below that, and cancels it when the owner is destroyed.
            netJob = lifecycleScope.launchWhenStarted {
                //通知加载中
                withContext(Dispatchers.Main) {
                    makeCall(Result("Loading"))
                }
                val call = withContext(Dispatchers.IO) {
                    if (NetUtil.instance.checkConnection(ContextProvider.get().context)) {  //判断网络是否连接
                        // On timeout the cancellation is delivered into result(); the catch below
                        // returns null and withTimeoutOrNull also yields null, so 30 seconds
                        // without an answer becomes OutTime.
                        val response = withTimeoutOrNull(30000) {  //请求超时处理
                            try {
                                result()
                            } catch (e: Throwable) {
                                LogUtils.e("TAG","error == "+e.message)
                                // Exceptions whose message is exactly "Job was cancelled" are only
                                // logged, not passed to handlingExceptions.
                                if(e.message != "Job was cancelled"){
                                    handlingExceptions(e) //异常处理
                                }
                                null
                            }
                        }
                        response
                    } else {
                        withContext(Dispatchers.Main) {
                            ShowNetError.showNetErrorDialog() //没有网络
                        }
                        null
                    }
                }

                //请求返回，解析数据
                withContext(Dispatchers.Main) {
                    if (call != null) {
                        // Any status outside 2xx is reported as "OutTime" without reading the body.
                        if (!call.isSuccessful) { //请求失败，超时
                            makeCall(Result("OutTime"))
                            netJob?.cancel()
                        } else {
                            build(call) //解析请求结果
                        }
                    } else { //请求返回为空
                        makeCall(Result("OutTime"))
                        netJob?.cancel()
                    }
                }
            }
        }
    }

    private fun build(response: Response<JsonResult<T>>?) {
        response?.run {
            // A non-2xx response has its error body parsed as JsonResult and posts Failure with
            // code -1; if parsing gives null, nothing is posted.
            if (!isSuccessful) {
                try {
                    val jsonStr = "${this.errorBody()?.string()}"
                    val json =
                        if (jsonStr.isEmpty()) null else try {
                            gson.fromJson(jsonStr, JsonResult::class.java) as JsonResult<T>
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                            null
                        }
                    if (!NetUtil.instance.checkConnection(ContextProvider.get().context)) {
                        json?.message = "网络异常，请检查网络设备链接"
                    }

                    json?.run {
                        makeCall(Result("Failure", null, -1, "$message"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    makeCall(Result("Failure", null, -1, "${e.message}"))
                }
            } else {
                try {
                    // An empty 2xx body posts Failure with code -1, with a network message only
                    // when the connection is down.
                    if (body() == null) {
                        if (!NetUtil.instance.checkConnection(ContextProvider.get().context)) {
                            makeCall(Result("Failure", null, -1, "网络异常，请检查网络设备链接"))
                        } else {
                            makeCall(Result("Failure", null, -1, ""))
                        }
                        return@run //如果没有返回数据 直接报错
                    }
                    // Any one of these fields marks success, e.g. {code:200, status:0} passes
                    // because code is 200.
                    if (body()?.status == 1 || body()?.code == 0 || body()?.errCode == 0 || body()?.code == 200) { //成功
                        if (!NetUtil.instance.checkConnection(ContextProvider.get().context)) {
                            body()?.message = "网络异常，请检查网络设备链接"
                        }

                        var result: Result<T>
                        // errCode is checked first, so a body with errCode 0 and code 0 yields
                        // data and msg, not result and message. A body with code 200, for example,
                        // reaches the last branch: data is used, and msg is used when message is
                        // empty.
                        if (body()?.errCode == 0) {
                            result = Result("Success", body()?.data, body()?.status ?: 0, "${body()?.msg}")
                        } else {
                            if (body()?.code == 1) {
                                result = Result("Success", body()?.result, body()?.status ?: 0, "${body()?.message}")
                            } else if (body()?.code == 0) {
                                result = Result("Success", body()?.result, body()?.status ?: 0, "${body()?.message}")
                            } else {
                                result =
                                    Result("Success", body()?.data, body()?.status ?: 0, if(!body()?.message.isNullOrEmpty()){ "${body()?.message}" }else{ "${body()?.msg}" })
                            }
                        }
                        makeCall(result)
                    } else if (body()?.status == 900401) {  //重置注册状态，需要重新注册
                        // Neither path posts a result, so observers keep the Loading value;
                        // NEW_TASK with CLEAR_TASK clears the existing task before
                        // RegisterActivity opens.
                        ContextProvider.get().activity?.saveValue("isRegister", 0)
                        if (ContextProvider.get().activity is RegisterActivity) {
                            return
                        } else {  //跳转注册页面
                            val intent = Intent(ContextProvider.get().context, RegisterActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            ContextProvider.get().activity?.startActivity(intent)
                        }
                    } else {  //失败
                        // Any other status posts Failure carrying that status, or 0 when status is
                        // null.
                        makeCall(Result("Failure", null, body()?.status ?: 0, "${body()?.message}"))
                    }
                } catch (e: Exception) {
                    // Exceptions in the 2xx branch are only printed and post nothing, unlike the
                    // error branch, which posts Failure.
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * 给调用者发送消息
     */
    private fun makeCall(call: Result<T>): Result<T> {
        // Hands the result to the LiveData set by post through the post extension and returns the
        // same object.
        data.post(call)
        return call
    }


    /**
     * 处理一部分异常
     */
    private fun handlingExceptions(e: Throwable) {
        // The default preferences are initialised before reading, so prefs is ready for the oldUrl
        // lookup.
        SpUtil.initDefault(ContextProvider.get().context)
        val oldUrl = SpUtil.prefs.getString("oldUrl", "") as String

        // Logs the stored oldUrl, or an empty string if unset, with the message; the type checks
        // below each return and nothing follows them, so logging is the only effect for any
        // exception.
        MyLog.e("ERROR","url == "+oldUrl+" \n message == "+e.message)

        //请求取消
        if (e is CancellationException) {
            return
        }
        //请求超时
        if (e is SocketTimeoutException) {
            return
        }

        //Json解析错误
        if (e is JsonParseException) {
            return
        }
    }
}
