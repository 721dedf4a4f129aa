/*
 * Runs each reader type end to end against a scripted board. initReader plugs a ReaderLink.Board
 * into that type's device link, builds and inits the reader. The listener collects states, IC
 * numbers and ID cards, which the tests wait for and compare. A board maps each frame the library
 * sends to the frames it answers, and an empty list means no answer. Some tests instead push
 * frames in with send, as a card laid on the reader would. detach unplugs every board and frame
 * handler and resets the Bluetooth model, since these links are shared objects that outlive a
 * test.
 */
package com.vallerex.readcard

import android.app.Application
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.vallerex.bean.IdCardData
import com.vallerex.cache.SpManager
import com.vallerex.constants.Constant
import com.vallerex.constants.LocalCmd
import com.vallerex.enums.ReadCardType
import com.vallerex.enums.StatusCode
import com.vallerex.jni.IotUtils
import com.vallerex.jni.ReaderLink
import com.vallerex.listener.InitListener
import com.vallerex.listener.ReadCardListener
import com.vallerex.enums.BleDeviceType
import com.vallerex.enums.EnableCardScanType
import com.vallerex.enums.DecodeImageType
import com.vallerex.local.DecodeServer
import com.vallerex.local.ble.Ble2Manager
import com.vallerex.local.nfc.Chip
import com.vallerex.local.nfc.ShadowChipIsoDep
import com.vallerex.local.nfc.ShadowTagTechnology
import com.vallerex.local.sam.usb.SamCmd
import com.vallerex.local.sam.usb.SamUsbDevice
import com.vallerex.local.usb.UsbHidDevice
import com.vallerex.local.usb_dk.UsbHidDevicedk
import com.vallerex.local.usb_xzkj.ReadCardUsbXZKJ
import com.vallerex.local.usb_xzkj.UsbHidDeviceXZKJ
import com.vallerex.net.SocketManager
import com.vallerex.serial.SerialManager
import java.lang.ref.WeakReference
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * Readers built by type through the public API run against their device stand-ins; the reader
 * boards here answer with the bytes of each test, the library decodes them.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderTypesTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * Lists the link of every device type used here, so detach can clear them all whichever one a
     * test used.
     */
    private val links = listOf(IotUtils.line, SerialManager.line, UsbHidDevice.instance.link, SamUsbDevice.init.link,
        UsbHidDevicedk.instance.link, UsbHidDeviceXZKJ.instance.link, Ble2Manager.init.link)
    private var reader: ReadCardOutMethod? = null

    private val states = CopyOnWriteArrayList<Pair<Int, String?>>()
    private val icCards = CopyOnWriteArrayList<Pair<String?, Int>>()
    private val idCards = CopyOnWriteArrayList<IdCardData>()
    private val listener = object : ReadCardListener {
        override fun onReadCardState(type: Int, msg: String?) { states.add(type to msg) }
        override fun onReadICCardSuccess(icnumber: String?, type: Int) { icCards.add(icnumber to type) }
        override fun onReadIDCardSuccess(bean: IdCardData?) { idCards.add(bean!!) }
    }

    @After
    fun detach() {
        reader?.readCardStop()
        links.forEach { it.board = null; it.onFrame = null }
        Ble2Manager.init.disconnect()
        // dk309BluetoothReaderReportsTheIcCardLaidOnIt switches the model to DK309; the other BLE
        // test expects this one.
        Ble2Manager.mBleDeviceType = BleDeviceType.CSHT_BLE_01
    }

    /** builds and inits a reader of [type] (serial types on a device file of this test) */
    private fun initReader(type: ReadCardType, board: ReaderLink.Board?, link: ReaderLink, serverPort: Int = 9100): Int {
        // The board goes in before init, because init already exchanges frames with it, as the
        // firmware and serial checks of the serial test show.
        link.board = board
        SocketManager.ipPortPool.clear()
        ReadCardManager.contextWeakReference = WeakReference(null)
        val r = ReadCardManager.builder(app).buildReadCardType(type).buildEnableCardScanType()
            .buildSerialPort(tmp.newFile().path, 115200).buildIpAndPort("127.0.0.1", serverPort).buildCreate()
        reader = r
        var code = 0
        r.readCardInit(object : InitListener {
            override fun onResponse(code1: Int, msg: String) { code = code1 }
        })
        waitFor("init") { code != 0 }
        return code
    }

    /**
     * stepMs is how far the main looper moves per pass. Passes come about every 20 ms of real
     * time, so a 200 ms step covers up to about 100 s of looper time within the 10 s limit.
     */
    private fun waitFor(what: String, stepMs: Long = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what; states: $states")
    }

    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }
    /**
     * Prefix match: cmd(f, 0x01, 0x01) is true for any frame starting 01 01, however long it is.
     */
    private fun cmd(frame: ByteArray, vararg b: Int) = frame.size >= b.size && b.indices.all { frame[it] == b[it].toByte() }

    @Test
    fun serialBoardGivesFirmwareAndSerialAtInitAndIcCardsInTheReadLoop() {
        var cardLaid = true
        val board = ReaderLink.Board { f ->
            when {
                // The firmware frame has status 00 and then 01 02, which readFirmwareVersion gives
                // as "0102".
                cmd(f, 0x64) -> listOf(bytes(0x64, 0x00, 0x01, 0x02))
                // The six bytes after 30 00 become the hardware number 123456789ABC.
                cmd(f, 0x30) -> listOf(bytes(0x30, 0x00, 0x12, 0x34, 0x56, 0x78, 0x9A, 0xBC))
                cmd(f, 0x01, 0x00) -> listOf(LocalCmd.CMD_AutoScan_OK)
                // The card frame comes only once: length 04, then AA BB CC DD, read as "AABBCCDD".
                // cardLaid then turns false, so later polls see no card and icCards holds a single
                // entry.
                cmd(f, 0x01, 0x01) -> if (cardLaid) listOf(LocalCmd.CMD_AutoScan_OK, bytes(0x01, 0x00, 0x04, 0xAA, 0xBB, 0xCC, 0xDD))
                    .also { cardLaid = false } else listOf(LocalCmd.CMD_AutoScan_OK)
                else -> emptyList()
            }
        }
        assertEquals(StatusCode.ININ_OK.code, initReader(ReadCardType.SERIALPORT, board, IotUtils.line))
        assertEquals("0102", reader!!.readFirmwareVersion())
        assertEquals("123456789ABC", SpManager.hardwareNumber)

        reader!!.readCardOnceStart(listener)
        // Serial readers refuse single reads with this message.
        assertEquals(StatusCode.READCARD_FAILE.code to "当前读卡类型不支持单次读卡", states.last())
        reader!!.readCardStart(listener)
        waitFor("IC card") { icCards.isNotEmpty() }
        assertEquals("AABBCCDD" to StatusCode.CARD_IC.code, icCards.single())

        // a stopped serial reader reports a port error until it is initialised again
        reader!!.readCardStop()
        reader!!.readCardStart(listener)
        waitFor("port error") { states.any { it.first == StatusCode.SERIALPORT_DATA_ERROR.code } }
    }

    @Test
    fun samUsbReaderDecodesTheIdCardItReads() {
        // Status answers are 10 bytes with 0x90 at index 9; the find answer differs only by having
        // 0x9F there.
        val ready = ByteArray(10).also { it[9] = 0x90.toByte() }
        // This is the same field layout as SamCmdTest: 110 chars padded to 128. The type chars
        // 124..127 are therefore blanks, and the card decodes as a resident card.
        val text = ("张三".padEnd(15) + "1" + "01" + "19800101" + "浙江省杭州市西湖区文三路1号".padEnd(35) +
            "330106198001010017" + "杭州市公安局西湖分局".padEnd(15) + "20200101" + "20400101").padEnd(128)
        val record = ByteArray(14).also { it[9] = 0x90.toByte() } + text.toByteArray(Charsets.UTF_16LE) + ByteArray(1024)
        val board = ReaderLink.Board { f ->
            when {
                // Exact match on the library's command frames, so any other frame gets no answer.
                f.contentEquals(SamCmd.cmd_status) || f.contentEquals(SamCmd.cmd_select) -> listOf(ready)
                f.contentEquals(SamCmd.cmd_find) -> listOf(ByteArray(10).also { it[9] = 0x9F.toByte() })
                f.contentEquals(SamCmd.cmd_read_zhiwen) -> listOf(record)
                else -> emptyList()
            }
        }
        assertEquals(StatusCode.ININ_OK.code, initReader(ReadCardType.SAM_USB, board, SamUsbDevice.init.link))
        reader!!.readCardStart(listener)
        waitFor("ID card") { idCards.isNotEmpty() }
        val card = idCards.first()
        assertEquals("张三", card.name)
        assertEquals("330106198001010017", card.id)
        assertEquals("汉", card.nation)
        assertEquals(StatusCode.CARD_IDCARD.code, card.type)
        // FIND_CARD_SUCCESS states are skipped, so the check is made on the last state of any
        // other kind.
        assertEquals(StatusCode.READCARD_SUCCESS.code, states.last { it.first != StatusCode.FIND_CARD_SUCCESS.code }.first)
    }

    @Test
    fun dkSerialReaderReportsTheIcCardLaidOnTheBoard() {
        assertEquals(StatusCode.ININ_OK.code, initReader(ReadCardType.SERIALPORT_DK, ReaderLink.Board { emptyList() }, SerialManager.line))
        reader!!.readCardStart(listener)
        waitFor("card search") { states.any { it.first == StatusCode.FIND_CARD_START.code } }
        // An unsolicited frame from the board: AA 07 01 01, then the number bytes 12 34 56 78,
        // read as "12345678".
        SerialManager.line.send(bytes(0xAA, 0x07, 0x01, 0x01, 0x12, 0x34, 0x56, 0x78))
        waitFor("IC card") { icCards.isNotEmpty() }
        assertEquals("12345678" to StatusCode.CARD_IC.code, icCards.single())
    }

    @Test
    fun usbSingleReadProbesTheIcCardAndStops() {
        // The answer 0D 00 00 04 carries 4 bytes, 0A 0B 0C 0D, which are reported as "0A0B0C0D".
        val board = ReaderLink.Board { f ->
            if (f.contentEquals(LocalCmd.cmd_ic)) listOf(bytes(0x0D, 0x00, 0x00, 0x04, 0x0A, 0x0B, 0x0C, 0x0D)) else emptyList()
        }
        assertEquals(StatusCode.ININ_OK.code, initReader(ReadCardType.USB, board, UsbHidDevice.instance.link))
        reader!!.readCardOnceStart(listener)
        waitFor("IC card") { icCards.isNotEmpty() }
        assertEquals("0A0B0C0D" to StatusCode.CARD_IC.code, icCards.single())
        assertEquals(StatusCode.READCARD_SUCCESS.code, states.last().first)
    }

    @Test
    fun usbReaderWithoutBoardFailsInitAndRefusesReads() {
        assertEquals(StatusCode.ININ_FAILE.code, initReader(ReadCardType.USB, null, UsbHidDevice.instance.link))
        reader!!.readPassportStart(Intent(), "E12345678", "800101", "300101", listener)
        reader!!.readCardStart(listener)
        // The passport start and the read start are both refused with the init failure message,
        // giving two identical pairs and nothing else.
        assertEquals(listOf(StatusCode.READCARD_FAILE.code to StatusCode.ININ_FAILE.msg).let { it + it }, states.toList())
    }

    @Test
    @Config(shadows = [ShadowTagTechnology::class, ShadowChipIsoDep::class])
    fun nfcTransitCardProbeTakesAShortAnswerAsNoTransitCard() {
        // 13 bytes and 90 00: too short to hold the 8-byte transit card number
        ShadowTagTechnology.card = Chip { ByteArray(13) + bytes(0x90, 0x00) }
        // This reader gets no server, and its init result is not checked.
        ReadCardManager.contextWeakReference = WeakReference(null)
        val r = ReadCardManager.builder(app).buildReadCardType(ReadCardType.NFC)
            .buildEnableCardScanType(EnableCardScanType.CARD_LCT).buildCreate()
        reader = r
        r.readCardInit(object : InitListener {
            override fun onResponse(code1: Int, msg: String) {}
        })
        val tag = ShadowTagTechnology.passportTag(bytes(1, 2, 3, 4))
        r.readCardStart(Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag), listener)
        // Runs the read the intent started; the chip is removed afterwards so it cannot answer in
        // any later test.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowTagTechnology.card = null
        assertEquals(emptyList<Pair<String?, Int>>(), icCards)
    }

    @Test
    fun usbPassThroughSingleReadGivesTheTransitCardOfTheBinaryFile() {
        // Only a pass-through frame starting F1 07 0A 00 00 B0 85 is answered. After F1 00 and 11
        // filler bytes, the 8 bytes 31 00 66 04 12 34 56 78 become the 16-digit number, and 90 00
        // closes the answer.
        val board = ReaderLink.Board { f ->
            if (cmd(f, 0xF1, 0x07, 0x0A, 0x00, 0x00, 0xB0, 0x85)) listOf(bytes(0xF1, 0x00) + ByteArray(11) +
                bytes(0x31, 0x00, 0x66, 0x04, 0x12, 0x34, 0x56, 0x78) + bytes(0x90, 0x00)) else emptyList()
        }
        assertEquals(StatusCode.ININ_OK.code, initReader(ReadCardType.USB_TC, board, UsbHidDevice.instance.link))
        reader!!.readCardOnceStart(listener)
        waitFor("transit card") { icCards.isNotEmpty() }
        assertEquals("3100660412345678" to StatusCode.CARD_LCT_STUDENT.code, icCards.single())
    }

    @Test
    fun dkUsbReaderLoopReportsTheIcCardItFinds() {
        var cardLaid = true
        // Every poll gets the 04 00 63 90 00 reply. Only the first poll also gets the card frame,
        // whose last 4 bytes after length 04 are the number.
        val board = ReaderLink.Board { f ->
            if (cmd(f, 0x05, 0x00, 0x63, 0xFF)) listOf(bytes(0x04, 0x00, 0x63, 0x90, 0x00)) +
                (if (cardLaid) listOf(bytes(0x09, 0x00, 0x63, 0x90, 0x00, 0x04, 0xCA, 0xFE, 0xBA, 0xBE)) else emptyList())
                    .also { cardLaid = false }
            else emptyList()
        }
        assertEquals(StatusCode.ININ_OK.code, initReader(ReadCardType.USB_DK, board, UsbHidDevicedk.instance.link))
        reader!!.readCardStart(listener)
        waitFor("IC card") { icCards.isNotEmpty() }
        assertEquals("CAFEBABE" to StatusCode.CARD_IC.code, icCards.single())
    }

    @Test
    fun xzkjSingleReadWithoutCardFailsTheSearch() {
        assertEquals(StatusCode.ININ_OK.code, initReader(ReadCardType.USB_XZKJ, ReaderLink.Board { emptyList() }, UsbHidDeviceXZKJ.instance.link))
        reader!!.readCardOnceStart(listener)
        waitFor("end of the search") { states.any { it.first == StatusCode.READCARD_FAILE.code } }
        // READCARD_READING states are left out, so only the order search start, search fail, read
        // fail is compared.
        assertEquals(listOf(StatusCode.FIND_CARD_START.code, StatusCode.FIND_CARD_FAIL.code, StatusCode.READCARD_FAILE.code),
            states.map { it.first }.filter { it != StatusCode.READCARD_READING.code })
    }

    @Test
    fun xzkjReaderDestroyedWhileReadingSearchesAgainOnceReopened() {
        assertEquals(StatusCode.ININ_OK.code, initReader(ReadCardType.USB_XZKJ, ReaderLink.Board { emptyList() }, UsbHidDeviceXZKJ.instance.link))
        reader!!.readCardStart(listener)
        waitFor("card search") { states.any { it.first == StatusCode.FIND_CARD_START.code } }
        // getNSdk is cast to the XZKJ reader class to reach its executor and lifecycle calls.
        val xzkj = reader!!.getNSdk() as ReadCardUsbXZKJ
        xzkj.readCardDestory()
        // Blocks until an empty task has run on the reader's executor, which also shows that the
        // executor still takes work after readCardDestory.
        xzkj.executor.submit {}.get()
        // Reopens the same instance directly; the empty strings and port 0 are passed as they
        // stand.
        xzkj.readCardInitNFCAndUSB(app, "", "", 0, object : InitListener {
            override fun onResponse(code1: Int, msg: String) {}
        })
        // Earlier states are cleared, so only a FIND_CARD_START from the reopened reader ends the
        // next wait.
        states.clear()
        reader!!.readCardStart(listener)
        waitFor("card search after reopening") { states.any { it.first == StatusCode.FIND_CARD_START.code } }
    }

    @Test
    fun dk309BluetoothReaderReportsTheIcCardLaidOnIt() {
        // Set before init, so the reader is built for the DK309 model.
        Ble2Manager.mBleDeviceType = BleDeviceType.DK309
        assertEquals(StatusCode.ININ_OK.code, initReader(ReadCardType.BLE, ReaderLink.Board { emptyList() }, Ble2Manager.init.link))
        reader!!.readCardStart(listener)
        waitFor("card search") { states.any { it.first == StatusCode.FIND_CARD_START.code } }
        // Length 4, then 11 22 33 44, reported as "11223344".
        Ble2Manager.init.link.send(bytes(4, 0x11, 0x22, 0x33, 0x44))
        waitFor("IC card") { icCards.isNotEmpty() }
        assertEquals("11223344" to StatusCode.CARD_IC.code, icCards.single())
    }

    @Test
    fun passportReadOnABluetoothReaderOtherThanDk309IsRefused() {
        assertEquals(StatusCode.ININ_OK.code, initReader(ReadCardType.BLE, ReaderLink.Board { emptyList() }, Ble2Manager.init.link))
        reader!!.readPassportStart(Intent(), "E12345678", "800101", "300101", listener)
        // The default model refuses the passport read with a single state and starts no search.
        assertEquals(StatusCode.READCARD_FAILE.code to "暂不支持护照/通行证读取", states.single())
    }

    @Test
    fun ocrPassportReadWithTheDecodeServerDownFailsAfterItsRetries() {
        // the library's online probe after a refused connection goes to this machine's closed port, not out
        System.setProperty("https.proxyHost", "127.0.0.1"); System.setProperty("https.proxyPort", "9100")
        // No board is plugged in, yet init still succeeds for this type.
        assertEquals(StatusCode.ININ_OK.code, initReader(ReadCardType.OCR_PASSPORT, null, IotUtils.line))
        reader!!.readPassportStart(Intent(), "E12345678", "800101", "300101", listener)
        try { waitFor("end of the read") { states.any { it.first == StatusCode.READCARD_FAILE.code } } }
        finally { System.clearProperty("https.proxyHost"); System.clearProperty("https.proxyPort") }
        // There is one READCARD_READING for the first try and one per retry, then the failure.
        // With a maxretryCount of 2, that would be three READING states followed by
        // READCARD_FAILE.
        assertEquals(List(Constant.maxretryCount + 1) { StatusCode.READCARD_READING.code } + StatusCode.READCARD_FAILE.code,
            states.map { it.first })
    }

    @Test
    fun dkSerialPassportSearchWithoutPassportFailsAfterItsWatchdog() {
        assertEquals(StatusCode.ININ_OK.code, initReader(ReadCardType.SERIALPORT_DK_PASSPORT, ReaderLink.Board { emptyList() }, SerialManager.line))
        reader!!.readPassportStart(Intent(), "E12345678", "800101", "300101", listener)
        // The 200 ms step lets a long timeout posted to the main looper run out within the
        // real-time limit.
        waitFor("end of the search", 200) { states.any { it.first == StatusCode.READCARD_FAILE.code } }
        assertEquals(listOf(StatusCode.FIND_CARD_START.code, StatusCode.FIND_CARD_FAIL.code, StatusCode.READCARD_FAILE.code),
            states.map { it.first }.filter { it != StatusCode.READCARD_READING.code })
    }

    @Test
    fun usbReadLoopProbesTheEnabledSocialSecurityCard() {
        var cardLaid = true
        val board = ReaderLink.Board { f ->
            when {
                // Every poll gets a scan OK, and the first poll also gets a card frame with four
                // UID bytes.
                cmd(f, 0x01, 0x01) -> listOf(LocalCmd.CMD_AutoScan_OK) +
                    (if (cardLaid) listOf(bytes(0x01, 0x20, 0x04, 0x11, 0x22, 0x33, 0x44)) else emptyList()).also { cardLaid = false }
                // The 13 bytes after 14 00 and 6 zero bytes are hex-coded into the 26-digit number
                // asserted below.
                f.contentEquals(LocalCmd.SocialCardId) -> listOf(bytes(0x14, 0x00) + ByteArray(6) +
                    bytes(0x33, 0x01, 0x06, 0x19, 0x80, 0x01, 0x01, 0x00, 0x17, 0x00, 0x00, 0x00, 0x42))
                else -> emptyList()
            }
        }
        assertEquals(StatusCode.ININ_OK.code, initReader(ReadCardType.USB, board, UsbHidDevice.instance.link))
        // This builder is never built, yet the read loop below probes the social security card.
        // The enabled scan type is therefore kept outside the reader instance.
        ReadCardManager.builder(app).buildEnableCardScanType(EnableCardScanType.CARD_SB)
        reader!!.readCardStart(listener)
        waitFor("social security card") { icCards.isNotEmpty() }
        assertEquals("33010619800101001700000042" to StatusCode.CARD_SB.code, icCards.single())
    }

    @Test
    fun usbSingleReadOfAnIdCardGoesThroughTheDecodeServer() {
        val data = "BBB1" + "00".repeat(8) + "1122334455667788" + "0D"
        // The keys are the type values the requests carry, as the check below reads them from each
        // request body.
        val answers = mapOf(
            "login" to """{"code":"00","msg":"ok","token":"t1"}""",
            DecodeImageType.LOCAL_DECODE.codeTypeName to """{"code":"00","msg":"ok","data":"$data"}""",
            "BBB2" to """{"code":"00","msg":"ok","data":"$data"}""",
            "BB11" to """{"code":"00","msg":"ok"}""", "BB12" to """{"code":"00","msg":"ok"}""", "BB13" to """{"code":"00","msg":"ok"}""",
            "BB21_2" to DecodeServer.idCard("李四", "330106198001010033"))
        val board = ReaderLink.Board { f ->
            when {
                // The UID answer is 0C 00 plus 8 bytes, which become uuid 0102030405060708.
                f.contentEquals(LocalCmd.Cmd_Uid) -> listOf(bytes(0x0C, 0x00, 1, 2, 3, 4, 5, 6, 7, 8))
                // The 32 bytes of 0x5A after 06 00 become dn, "5A" repeated 32 times.
                cmd(f, 0x06) -> listOf(bytes(0x06, 0x00) + ByteArray(32) { 0x5A })
                cmd(f, 0x07) -> listOf(bytes(0x07, 0x00) + ByteArray(16) { 0x33 })
                cmd(f, 0x08) -> listOf(bytes(0x08, 0x00))
                // This prefix check must stay above the plain 0x0B one, which would otherwise
                // catch 0B 21 frames too.
                cmd(f, 0x0B, 0x21) -> listOf(ByteArray(1024))
                // Answers with as many 0x41 bytes as f[2] and f[3] give as a big-endian length;
                // for example, 0B 01 02 00 gives 2 * 256 + 0 = 512 bytes.
                cmd(f, 0x0B) -> listOf(ByteArray(f[2] * 256 + (f[3].toInt() and 0xFF)) { 0x41 })
                else -> emptyList()
            }
        }
        DecodeServer(answers).use { server ->
            assertEquals(StatusCode.ININ_OK.code, initReader(ReadCardType.USB, board, UsbHidDevice.instance.link, server.port))
            ReadCardManager.builder(app).buildDecodeImageType(DecodeImageType.LOCAL_DECODE)
            reader!!.readCardOnceStart(listener)
            waitFor("ID card") { idCards.isNotEmpty() }
            // The server must see the requests in exactly this order; each entry is the type field
            // cut from the request body by the regex.
            assertEquals(listOf("login", DecodeImageType.LOCAL_DECODE.codeTypeName, "BBB2", "BB11", "BB12", "BB13", "BB21_2"),
                server.received.map { Regex("\"type\":\"([^\"]*)\"").find(it)!!.groupValues[1] })
        }
        // Name and id come from the server's BB21_2 answer, while uuid and dn come from the board.
        assertEquals("李四", idCards.single().name)
        assertEquals("330106198001010033", idCards.single().id)
        assertEquals("0102030405060708", idCards.single().uuid)
        assertEquals("5A".repeat(32), idCards.single().dn)
    }
}
