/*
 * Covers the outcomes of ReadCardManager init. An NFC reader with a server and app id inits, and
 * those settings are then readable from SpManager. A serial reader on a missing device file fails
 * init. After a failed init, read starts answer READCARD_FAILE, even when an earlier reader in the
 * same run inited well.
 */
package com.vallerex.readcard

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.vallerex.bean.IdCardData
import com.vallerex.cache.SpManager
import com.vallerex.enums.ReadCardType
import com.vallerex.enums.StatusCode
import com.vallerex.listener.InitListener
import com.vallerex.listener.ReadCardListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The reader library's API: build a reader by type with its settings, init it, read. */
@RunWith(RobolectricTestRunner::class)
class ReadCardManagerTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * Init and read results are kept in arrival order; the asserts look at the latest entry.
     */
    private val codes = mutableListOf<Int>()
    private val initListener = object : InitListener {
        override fun onResponse(code: Int, msg: String) { codes.add(code) }
    }
    private val states = mutableListOf<Int>()
    private val readListener = object : ReadCardListener {
        override fun onReadCardState(type: Int, msg: String?) { states.add(type) }
        override fun onReadICCardSuccess(icnumber: String?, type: Int) {}
        override fun onReadIDCardSuccess(bean: IdCardData?) {}
    }

    @Test
    fun nfcReaderInitTakesItsServerAndAppId() {
        val reader = ReadCardManager.builder(app).buildReadCardType(ReadCardType.NFC)
            .buildAppId("app-1").buildIpAndPort("127.0.0.1", 9100).buildCreate()
        reader.readCardInit(initListener)
        // Runs any work the init posted to the main looper before the results are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(StatusCode.ININ_OK.code, codes.last())
        assertEquals(ReadCardType.NFC, reader.readCardType())
        // The builder's server and app id settings are what SpManager holds after init.
        assertEquals("127.0.0.1", SpManager.serviceIp)
        assertEquals(9100, SpManager.servicePort)
        assertEquals("app-1", SpManager.appid)
    }

    @Test
    fun serialReaderWithoutDeviceFileFailsInitAndReadsAreRefused() {
        val reader = ReadCardManager.builder(app).buildReadCardType(ReadCardType.SERIALPORT)
            .buildSerialPort("/dev/no-such-port", 115200).buildCreate()
        reader.readCardInit(initListener)
        assertEquals(StatusCode.ININ_FAILE.code, codes.last())

        reader.readCardOnceStart(readListener)
        // This is checked with no looper idling, so the refusal is reported on the calling thread.
        assertEquals(StatusCode.READCARD_FAILE.code, states.last())
    }

    @Test
    fun failedReInitAfterAGoodOneRefusesReads() {
        // A good NFC init comes first, so the refusal below comes from the later failed init and
        // not from never having inited.
        ReadCardManager.builder(app).buildReadCardType(ReadCardType.NFC).buildIpAndPort("127.0.0.1", 9100).buildCreate()
            .readCardInit(initListener)
        assertEquals(StatusCode.ININ_OK.code, codes.last())
        val reader = ReadCardManager.builder(app).buildReadCardType(ReadCardType.SERIALPORT)
            .buildSerialPort("/dev/no-such-port", 115200).buildCreate()
        reader.readCardInit(initListener)
        assertEquals(StatusCode.ININ_FAILE.code, codes.last())

        reader.readCardStart(readListener)
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one state is recorded: the refusal, with no search started afterwards.
        assertEquals(listOf(StatusCode.READCARD_FAILE.code), states)
    }
}
