/*
 * Signs each outgoing request. It gathers the request's own parameters from the URL query for GET,
 * or from the form or JSON body for POST. It then adds a nonce, a timestamp in seconds and a
 * secret, sorts the map by key, builds a query string and MD5-hashes it. The hash, nonce and
 * timestamp are added as headers, while the URL and body are sent unchanged. Body parsing tries
 * form fields first and then raw text read by getMap and getMap2, which call each other for nested
 * JSON.
 */
package com.quanora.vehicle.api.interceptor

import android.annotation.SuppressLint
import android.util.Log
import androidx.databinding.ObservableArrayList
import com.google.gson.JsonArray
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.utils.ContentMD5
import com.quanora.vehicle.utils.RandomStringGenerator
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.generateQueryString
import com.quanora.vehicle.utils.sortMapByKey
import java.io.IOException
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 网络请求参数拦截器：对参数做 MD5 签名，并添加签名相关的请求头
 *
 */
class CommonParamInterceptor : Interceptor {

    private val requestMethodGet = "GET"
    private val requestMethodPost = "POST"


    override fun intercept(chain: Interceptor.Chain): Response {

        val params = HashMap<String, Any?>()
        var request = chain.request()
        val url = request.url.newBuilder().build()

        request = request.newBuilder().url(url).build()


        //根据不同的请求方式，提取请求中的参数
        val paramsMap = when (request.method) {
            //GET请求的参数拼接在URL中
            requestMethodGet -> disposeGetParams(request)

            //POST请求的参数放在请求的body中，它有多种提交方式，有表单（form）的方式提交，有文件（multipart/form-data）的方式提交，也有json的方式提交
            requestMethodPost -> disposePostParams(request)
            else -> HashMap()
        }
        //  构造公共基础参数
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val randomString = RandomStringGenerator.generate(6)
        // Any method other than GET or POST, such as PUT, signs only the three auth_ values. The
        // timestamp is whole seconds, for example 12345678 ms becomes "12345".
        if (paramsMap.isNotEmpty()) {
            params.putAll(paramsMap)
        }
        // The auth_ keys are written after the request's own parameters, so a request field with
        // the same name is overwritten in the signed map. auth_secret is signed but never sent as
        // a header or parameter.
        params["auth_secret"] = "AUTH_SECRET_PLACEHOLDER"
        params["auth_nonce_str"] = randomString
        params["auth_timestamp"] = timestamp


        // The same nonce and timestamp strings go into both the signed map and the headers.
        val newBuilder = request.newBuilder()
            .addHeader("Auth-Nonce-Str",randomString)

        // Keys are sorted before generateQueryString, so the signature does not depend on HashMap
        // iteration order.
        val sign = ContentMD5.md5(generateQueryString(params.sortMapByKey()))
        newBuilder.addHeader("Auth-sign",sign)
        newBuilder.addHeader("Auth-Timestamp",timestamp)

        return try {
            chain.proceed(newBuilder.build())
        } catch (e: Throwable) {
            // Throwables that are not IOException are wrapped, so only IOException leaves this
            // method.
            if (e is IOException) throw e else throw IOException(e)
        }
    }

    //提取Get请求URL的参数
    private fun disposeGetParams(request: Request): Map<String, String> {
        val paramsMap = HashMap<String, String>()
        val url = request.url
        for (key in url.queryParameterNames) {
            // queryParameter returns only the first value, so a=1&a=2 signs as a -> "1". A name
            // with no value, like ?flag, gives null, and toString() turns that into the text
            // "null".
            paramsMap[key] = url.queryParameter(key).toString()
        }
        return paramsMap
    }

    //提取POST请求body的参数
    private fun disposePostParams(request: Request): Map<String, Any?> {
        //可以是HashMap<String,Object> ，也可以是HashMap<String,String>
        val paramsMap = HashMap<String, Any?>()

        val valueList = ObservableArrayList<String>() // 需要保存多个值的键

        if (request.body is FormBody) {
            val body = request.body as FormBody
            for (i in 0 until body.size) {
                // 处理包含[]的键名
                if (body.name(i).contains("[]")) {
                    // For ids[]=1 and ids[]=2 the loop builds ids -> ["1", "2"], reusing the list
                    // already stored under the stripped key.
                    val key = body.name(i).replace("[]", "") // 去除[]
                    @Suppress("UNCHECKED_CAST")
                    val valueList = paramsMap[key] as? ObservableArrayList<String>
                        ?: ObservableArrayList<String>()
                    valueList.add(body.value(i))
                    paramsMap[key] = valueList // 将值列表赋给键
                    continue
                }
                // Fields named file are left out of the signature.
                if (body.name(i) != "file") {
                    val name: String = body.name(i)
                    val value: String = body.value(i)
                    paramsMap[name] = value
                }
            }
        }
        // An empty map, from a non-form body or a form holding only file fields, falls back to
        // reading the raw body.
        return paramsMap.ifEmpty {
            bodyToString(request)
        }
    }

    //解析json
    private fun bodyToString(request: Request): Map<String, Any?> {
        val paramsMap = HashMap<String, Any?>()
        // URLs containing idCodeocr sign only the stored hospital_id and never read the body.
        if (request.url.toString().contains("idCodeocr")) {
            val hosId = ContextProvider.get().context.let { context ->
                SpUtil.initDefault(context)
                val prefs = SpUtil.getPrefs()
                prefs.getString("hospital_id", "")!!
            }
            paramsMap["hospital_id"] = hosId
            return paramsMap
        }


        val copy = request.newBuilder().build()
        val buffer = Buffer()
        try {
            // A null body writes nothing, and the empty text then fails JSON parsing in getMap,
            // giving an empty map. An IOException while writing also leaves the map empty.
            copy.body?.writeTo(buffer)
            val jsonValue = buffer.readUtf8()
            val map = jsonValue.let { getMap(it, request.url.toString()) }
            return map ?: paramsMap
        } catch (e: IOException) {
        }
        return paramsMap
    }

    @SuppressLint("SuspiciousIndentation")
    private fun getMap(json: String, url: String = ""): HashMap<String, Any>? {
        return try {
            // For this upload URL the body text is treated as multipart form data and split on the
            // "--" boundary prefix instead of being parsed as JSON.
            if (url.contains("electronicSignature/upload")) {

                val multipartData = json.split("--")
                // 提取参数部分（type、event_id、patient_id）
                val formParams = ObservableArrayList<String>()

                // Index 0 is the text before the first boundary, so parts 1 to 3 are taken as the
                // three form fields.
                for (i in 1..3) {
                    val param = multipartData[i]
                    formParams.add(param)
                }

                val paramsMap = HashMap<String, Any>()
                // 遍历并提取参数值
                for (param in formParams) {
                    // Names are tested in this order, so a part containing "event_id" is named
                    // event_id even if it also contains "type". A part matching none is stored
                    // under "".
                    val paramName = when {
                        param.contains("event_id") -> "event_id"
                        param.contains("patient_id") -> "patient_id"
                        param.contains("type") -> "type"
                        else -> ""
                    }
                    // For a part ending name="patient_id"\r\n\r\n12 34\r\n, trim drops the final
                    // CRLF and each remaining CRLF becomes the marker. The text after the last
                    // marker is "12 34", and removing spaces gives "1234".
                    val paramValue = param.trim().replace("\r\n", "转义").substringAfterLast("转义")
                        .trim().replace(" ", "")
                    paramsMap[paramName] = paramValue
                }
                return paramsMap

            } else {
                val jsonObject = JSONObject(json)
                // Copies each top-level key, turning nested objects into maps and arrays into
                // lists. Malformed JSON is caught below and returns null.
                val iterator: Iterator<*> = jsonObject.keys()
                val paramsMap = HashMap<String, Any>()
                var key: String
                var value: Any
                while (iterator.hasNext()) {
                    key = iterator.next() as String
                    value = jsonObject.get(key)
                    paramsMap[key] = value
                    if (value is JSONObject) {
                        val map = getMap(value.toString())
                        // value.toString() is valid JSON text, so the recursive call returns a map
                        // here.
                        paramsMap[key] = map!!
                    } else if (value is JSONArray) {
                        val valueList = ObservableArrayList<Any?>()
                        val strList =
                            ObservableArrayList<Any>() // 需要保存多个值的键
                        // Object elements are converted by getMap2 into valueList, and any other
                        // element is stored as a string in strList. For a mixed array the key
                        // keeps whichever list was assigned last.
                        for (i in 0 until value.length()) {
                            //获取数组对象
                            try {
                                val jsonObject1 = value.getJSONObject(i)
                                valueList.add(getMap2(jsonObject1))
                                paramsMap[key] = valueList // 将值列表赋给键
                            } catch (e: JSONException) {
                                strList.add(value.get(i).toString())
                                paramsMap[key] = strList
                            }
                        }
                        // An empty array never enters the loop, so the key is set to an empty
                        // list.
                        if (value.length() == 0) {
                            strList.clear()
                            paramsMap[key] = strList
                        }
                    } else {
                        paramsMap[key] = value
                    }
                }
                paramsMap
            }

        } catch (e: JSONException) {
            Log.e("TAG", "e == " + e.message)
            e.printStackTrace()
            null
        }
    }

    /**
     * Converts one array element object to a map. It follows getMap's JSON rules but sorts array
     * elements by type. Any JSONException makes the whole result null.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun getMap2(jsonObject: JSONObject): HashMap<String, Any>? {
        return try {
            val iterator: Iterator<*> = jsonObject.keys()
            val paramsMap = HashMap<String, Any>()
            var key: String
            var value: Any
            while (iterator.hasNext()) {
                key = iterator.next() as String
                value = jsonObject.get(key)
                paramsMap[key] = value
                if (value is JSONObject) {
                    val map = getMap(value.toString())
                    paramsMap[key] = map!!
                } else if (value is JSONArray) {
                    val valueList =
                        ObservableArrayList<Any?>()
                    val strList =
                        ObservableArrayList<Any>() // 需要保存多个值的键
                    // String and Int elements become strings. Any other element goes through
                    // getJSONObject, so a Boolean or Double element throws JSONException and
                    // getMap2 returns null.
                    for (i in 0 until value.length()) {
                        //获取数组对象
                        if (value.get(i) is String)
                            strList.add(value.get(i).toString())
                        else if (value.get(i) is Int)
                            strList.add(value.get(i).toString())
                        else {
                            val jsonObject2 = value.getJSONObject(i)
                            valueList.add(getMap(jsonObject2.toString()))

                        }

                    }
                    // When both lists are filled, the object list is assigned last and wins. An
                    // empty array stores an empty list.
                    if (strList.size > 0) paramsMap[key] = strList
                    if (valueList.size > 0) paramsMap[key] = valueList
                    if (strList.size == 0 && valueList.size == 0) paramsMap[key] = valueList
                } else if (value is JsonArray) {
                    val valueList =
                        ObservableArrayList<Any?>()
                    for (i in value.iterator()) {
                        valueList.add(getMap(i.toString()))
                    }
                    paramsMap[key] = valueList

                } else {
                    paramsMap[key] = value

                }
            }
            paramsMap
        } catch (e: JSONException) {
            Log.e("TAG", "e == " + e.message)
            e.printStackTrace()
            null
        }
    }
}
