/*
 * Drives a full NFC passport read against a local PassportServer and a simulated chip. The chip is
 * installed in ShadowTagTechnology, and a reader is built with the server's port and photo reading
 * on. The reader is initialised, then handed a tech-discovered intent. waitFor pumps the main
 * looper and polls until the listener lists change, so both background callbacks and posted
 * main-thread work get to run. tearDown stops the reader, removes the chip and closes the server.
 */
package com.vallerex.readcard

import android.app.Application
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.vallerex.bean.EPassportData
import com.vallerex.enums.ReadCardType
import com.vallerex.enums.StatusCode
import com.vallerex.listener.InitListener
import com.vallerex.listener.ReadCardListener
import com.vallerex.local.epassport.EPassportChip
import com.vallerex.local.epassport.PassportServer
import com.vallerex.local.nfc.ShadowChipIsoDep
import com.vallerex.local.nfc.ShadowTagTechnology
import com.vallerex.net.SocketManager
import java.lang.ref.WeakReference
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A passport laid on the NFC reader is read through the public API: the decode server runs
 * basic access control with the chip through the reader, the reader itself reads the photo under
 * secure messaging, and the listener gets the holder of the chip's MRZ.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTagTechnology::class, ShadowChipIsoDep::class])
class PassportReadTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val server = PassportServer()
    private var reader: ReadCardOutMethod? = null
    /**
     * These are thread-safe lists because the listener fills them from whatever thread the reader
     * calls back on while the test thread polls them.
     */
    private val states = CopyOnWriteArrayList<Pair<Int, String?>>()
    private val passports = CopyOnWriteArrayList<EPassportData>()
    private val listener = object : ReadCardListener {
        override fun onReadCardState(type: Int, msg: String?) { states.add(type to msg) }
        override fun onReadICCardSuccess(icnumber: String?, type: Int) {}
        override fun onReadIDCardSuccess(bean: com.vallerex.bean.IdCardData?) {}
        override fun onReadPassportSuccess(data: EPassportData) { passports.add(data) }
    }

    @After
    fun tearDown() {
        reader?.readCardStop()
        ShadowTagTechnology.card = null
        server.close()
    }

    /**
     * Each pass moves the main looper 10 ms and then sleeps 20 ms of real time, for at most 10 s.
     * On timeout the message shows the states and the first 200 characters of each request the
     * server got.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what; states: $states; server got: ${server.received.map { it.take(200) }}")
    }

    @Test
    fun nfcPassportIsReadUnderBasicAccessControl() {
        // the ICAO 9303 specimen: its MRZ in DG1, a photo file of 260 bytes in DG2
        val mrz = "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<" + "L898902C36UTO7408122F1204159ZE184226B<<<<<10"
        // 0x5B = 91 content bytes: the 0x5F1F tag, length 0x58 and the 88 MRZ characters (two
        // lines of 44).
        val dg1 = byteArrayOf(0x61, 0x5B, 0x5F, 0x1F, 0x58) + mrz.toByteArray()
        // 0x82 0x01 0x00 is a two-byte length of 256, so the file is 4 header bytes plus the 256
        // photo bytes.
        val dg2 = byteArrayOf(0x75, 0x82.toByte(), 0x01, 0x00) + ByteArray(256) { it.toByte() }
        ShadowTagTechnology.card = EPassportChip("L898902C3", "740812", "120415", mapOf(0x0101 to dg1, 0x0102 to dg2))

        // Empties the shared server pool and context reference before building, so the reader
        // talks only to this test's server.
        SocketManager.ipPortPool.clear()
        ReadCardManager.contextWeakReference = WeakReference(null)
        val r = ReadCardManager.builder(app).buildReadCardType(ReadCardType.NFC_PASSPORT).buildNeedPassportPhoto(true)
            .buildIpAndPort("127.0.0.1", server.port).buildCreate()
        reader = r
        var code = 0
        r.readCardInit(object : InitListener {
            override fun onResponse(code1: Int, msg: String) { code = code1 }
        })
        waitFor("init") { code != 0 }
        assertEquals(StatusCode.ININ_OK.code, code)

        val tag = ShadowTagTechnology.passportTag(byteArrayOf(8, 1, 2, 3))
        r.readPassportStart(Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag),
            "L898902C3", "740812", "120415", listener)
        // A failure state also ends the wait, so a failed read fails at once through the next line
        // instead of after the 10 s timeout.
        waitFor("passport") { passports.isNotEmpty() || states.any { it.first == StatusCode.READCARD_FAILE.code } }
        val passport = passports.singleOrNull() ?: return fail("no passport; states: $states; server got: ${server.received}")
        assertEquals("L898902C3", passport.documentNumber)
        assertEquals("ERIKSSON", passport.primaryIdentifier)
        assertEquals("ANNA MARIA", passport.secondaryIdentifier)
        assertEquals("740812", passport.dateOfBirth)
        // the photo the reader read itself with the session keys the server handed it
        assertArrayEquals(dg2, passport.image)
        assertEquals(StatusCode.READCARD_SUCCESS.code, states.last().first)
    }
}
