/*
 * Checks the Auth-sign header that CommonParamInterceptor adds to a POST form. signed sends a form
 * through an OkHttp client whose second interceptor captures the request after
 * CommonParamInterceptor has handled it and answers 200 itself, so nothing reaches the network.
 * expected recomputes an MD5 over the form fields plus auth_secret, and over the nonce and
 * timestamp read back from the sent headers.
 */
package com.quanora.vehicle.api.interceptor

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.MessageDigest

/** The request signing: md5 over the parameters and the auth fields, sorted by name, as "k=v&k=v". */
@RunWith(RobolectricTestRunner::class)
class CommonParamInterceptorTest {

    private fun signed(vararg fields: Pair<String, String>): Request {
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(CommonParamInterceptor())
            .addInterceptor(Interceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{}".toResponseBody()).build()
            }).build()
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        client.newCall(Request.Builder().url("http://127.0.0.1/x").post(form).build()).execute().close()
        return sent!!
    }

    private fun expected(request: Request, vararg fields: Pair<String, String>): String {
        // sortedMapOf orders keys by String order. For fields event_id and patient_id, the text is
        // auth_nonce_str=…&auth_secret=…&auth_timestamp=…&event_id=3&patient_id=7, whatever order
        // the fields were added in.
        val all = sortedMapOf(*fields, "auth_secret" to "AUTH_SECRET_PLACEHOLDER",
            "auth_nonce_str" to request.header("Auth-Nonce-Str")!!, "auth_timestamp" to request.header("Auth-Timestamp")!!)
        val text = all.entries.joinToString("&") { "${it.key}=${it.value}" }
        // Each of the 16 digest bytes becomes two lowercase hex digits, giving the 32-character
        // string compared with Auth-sign.
        return MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    @Test
    fun signatureCoversTheSortedParametersWhateverTheirOrder() {
        val a = signed("patient_id" to "7", "event_id" to "3")
        assertEquals(expected(a, "patient_id" to "7", "event_id" to "3"), a.header("Auth-sign"))
        val b = signed("event_id" to "3", "patient_id" to "7")
        assertEquals(expected(b, "event_id" to "3", "patient_id" to "7"), b.header("Auth-sign"))
        // Changing one field's value must change the digest, so the signature depends on values
        // and not only on names.
        assertNotEquals(expected(b, "event_id" to "4", "patient_id" to "7"), b.header("Auth-sign"))
    }
}
