package com.vallerex.local.nfc

import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import java.io.IOException
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Robolectric shadow of the NFC tag link (the base class of NfcB, IsoDep...): connect/close keep a
 * flag and transceive hands the command to the card lying on the device, [card].
 */
@Implements(className = "android.nfc.tech.BasicTagTechnology", isInAndroidSdk = false)
open class ShadowTagTechnology {
    private var connected = false

    @Implementation
    fun connect() {
        if (card == null) throw IOException("no card")
        connected = true
    }

    @Implementation
    fun isConnected(): Boolean = connected

    @Implementation
    fun close() {
        connected = false
    }

    @Implementation
    fun transceive(data: ByteArray, raw: Boolean): ByteArray =
        card?.answer(data) ?: throw IOException("tag lost")

    companion object {
        @Volatile
        var card: Chip? = null

        /** the tag an ID card shows the device (NfcB and IsoDep), as the NFC service puts it in the intent */
        fun idCardTag(uid: ByteArray): Tag = ReflectionHelpers.callStaticMethod(
            Tag::class.java, "createMockTag",
            ClassParameter.from(ByteArray::class.java, uid),
            ClassParameter.from(IntArray::class.java, intArrayOf(2, 3)), // TagTechnology.NFC_B, ISO_DEP
            ClassParameter.from(Array<Bundle>::class.java, arrayOf(Bundle(), Bundle())),
            ClassParameter.from(Long::class.javaPrimitiveType, 0L)
        )

        /** the tag an e-passport shows the device: IsoDep only */
        fun passportTag(uid: ByteArray): Tag = ReflectionHelpers.callStaticMethod(
            Tag::class.java, "createMockTag",
            ClassParameter.from(ByteArray::class.java, uid),
            ClassParameter.from(IntArray::class.java, intArrayOf(3)), // TagTechnology.ISO_DEP
            ClassParameter.from(Array<Bundle>::class.java, arrayOf(Bundle())),
            ClassParameter.from(Long::class.javaPrimitiveType, 0L)
        )
    }
}

/**
 * IsoDep's own link to the same [ShadowTagTechnology.card] (in place of Robolectric's IsoDep shadow,
 * whose object the tag link's shadow could not serve).
 */
@Implements(IsoDep::class)
class ShadowChipIsoDep : ShadowTagTechnology()

/** a chip on the device: answers each command APDU the tag link carries */
fun interface Chip {
    fun answer(apdu: ByteArray): ByteArray
}

/**
 * The chip of a resident ID card as the reader speaks to it: UID, challenge, files selected by
 * 00 A4 and read by 80 B0 (file 21, the fingerprint, is empty), and any other command (keys the
 * decode server sends) answered with 8 bytes. Each answer ends with 90 00 and one status byte.
 */
class IdCardChip : Chip {
    private var file = 0

    private fun bytes(n: Int) = ByteArray(n) { (it % 250 + 1).toByte() }

    override fun answer(apdu: ByteArray): ByteArray {
        val ins = apdu[1].toInt() and 0xFF
        val data = when {
            ins == 0xA4 -> ByteArray(0).also { file = apdu[6].toInt() }
            ins == 0x36 || ins == 0x84 -> bytes(8)
            ins == 0xB0 -> if (file == 0x21) ByteArray(apdu[4].toInt() and 0xFF) else bytes(apdu[4].toInt() and 0xFF)
            else -> bytes(8)
        }
        return data + byteArrayOf(0x90.toByte(), 0, 0)
    }
}
