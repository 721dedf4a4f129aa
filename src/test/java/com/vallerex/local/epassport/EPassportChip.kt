/*
 * Implements both ends of BAC in test code. Bac holds the shared primitives: key seed, 3DES-CBC,
 * retail MAC, send sequence counter, BER-TLV and XOR. EPassportChip answers APDUs as the chip, and
 * Inspection sends them as the terminal through a transceive function. Both sides derive kEnc and
 * kMac from the same MRZ fields, run GET CHALLENGE and then MUTUAL AUTHENTICATE, and end with the
 * same session keys and a counter built from the two random numbers. After that every command and
 * every response is MAC-checked under a counter that both sides must raise in step.
 */
package com.vallerex.local.epassport

import com.vallerex.local.nfc.Chip
import com.vallerex.local.usb_dk.DKPortApdu
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * ICAO Doc 9303 basic access control (3DES) for the test's passport chip and inspection system:
 * the key seed from the MRZ information, 3DES-CBC with a zero IV and the ISO 9797-1 MAC algorithm 3
 * (the library keeps its own MAC private; key derivation and padding are the library's [Util]).
 */
object Bac {
    /** document number, birth date and expiry each followed by its check digit (the library's) */
    fun keySeed(docNo: String, birth: String, expiry: String): ByteArray {
        // Each field gets the check digit from DKPortApdu.compute appended, and the three are
        // joined in that order.
        val check = { s: String -> s + DKPortApdu.getInstance().compute(s) }
        val mrzInfo = check(docNo) + check(birth) + check(expiry)
        // The seed is the first 16 of SHA-1's 20 bytes.
        return MessageDigest.getInstance("SHA-1").digest(mrzInfo.toByteArray()).copyOf(16)
    }

    /**
     * Uses a zero IV and no padding, so data must be a multiple of 8 bytes; callers ensure this
     * through Util.pad or fixed 32-byte blocks.
     */
    fun crypt(mode: Int, key: SecretKey, data: ByteArray): ByteArray =
        Cipher.getInstance("DESede/CBC/NoPadding").apply { init(mode, key, IvParameterSpec(ByteArray(8))) }.doFinal(data)

    /** retail MAC over [data], padded here */
    fun mac(key: SecretKey, data: ByteArray): ByteArray {
        // Retail MAC: single-DES CBC over the padded data under the first key half; the last block
        // is then decrypted with the second half and encrypted again with the first, giving 8
        // bytes.
        val k = key.encoded
        val ka = SecretKeySpec(k.copyOfRange(0, 8), "DES")
        val kb = SecretKeySpec(k.copyOfRange(8, 16), "DES")
        val all = Cipher.getInstance("DES/CBC/NoPadding").apply { init(Cipher.ENCRYPT_MODE, ka, IvParameterSpec(ByteArray(8))) }
            .doFinal(Util.pad(data))
        val ecb = Cipher.getInstance("DES/ECB/NoPadding")
        ecb.init(Cipher.DECRYPT_MODE, kb)
        val h = ecb.doFinal(all.copyOfRange(all.size - 8, all.size))
        ecb.init(Cipher.ENCRYPT_MODE, ka)
        return ecb.doFinal(h)
    }

    /**
     * Joins bytes 4-7 of the chip's random and bytes 4-7 of the terminal's, big-endian; e.g. 01 02
     * 03 04 and 05 06 07 08 give 0x0102030405060708.
     */
    fun ssc(rndIcc: ByteArray, rndIfd: ByteArray): Long =
        (rndIcc.copyOfRange(4, 8) + rndIfd.copyOfRange(4, 8)).fold(0L) { acc, b -> (acc shl 8) or (b.toLong() and 0xFF) }

    /**
     * The counter as 8 big-endian bytes, which go in front of the data in every MAC.
     */
    fun longBytes(v: Long) = ByteArray(8) { (v ushr (56 - 8 * it)).toByte() }

    /**
     * Builds a BER-TLV with a one-byte tag. Lengths below 128 take one byte, up to 255 take 0x81
     * plus one byte, and larger ones take 0x82 plus two; e.g. 200 bytes give 81 C8.
     */
    fun tlv(tag: Int, value: ByteArray): ByteArray {
        val len = when {
            value.size < 0x80 -> byteArrayOf(value.size.toByte())
            value.size <= 0xFF -> byteArrayOf(0x81.toByte(), value.size.toByte())
            else -> byteArrayOf(0x82.toByte(), (value.size shr 8).toByte(), value.size.toByte())
        }
        return byteArrayOf(tag.toByte()) + len + value
    }

    /**
     * The result has a's length, so b must be at least as long.
     */
    fun xor(a: ByteArray, b: ByteArray) = ByteArray(a.size) { (a[it].toInt() xor b[it].toInt()).toByte() }
}

/**
 * An e-passport chip (the device stand-in behind the NFC tag): the LDS applet answers GET CHALLENGE
 * and MUTUAL AUTHENTICATE with the keys of its MRZ, then only secure-messaging SELECT FILE / READ
 * BINARY of its elementary [files] (file id -> content), each command MAC-checked with its SSC.
 */
class EPassportChip(docNo: String, birth: String, expiry: String, private val files: Map<Int, ByteArray>) : Chip {
    /**
     * The static BAC keys are derived from the MRZ fields once, at construction.
     */
    private val seed = Bac.keySeed(docNo, birth, expiry)
    private val kEnc = Util.deriveKey(seed, 1)
    private val kMac = Util.deriveKey(seed, 2)
    private val random = SecureRandom()
    /**
     * The last GET CHALLENGE answer, checked again in MUTUAL AUTHENTICATE.
     */
    private var rndIcc = ByteArray(8)
    /**
     * Null until a mutual authentication succeeds. It is cleared by any plain command and by a MAC
     * failure, and while it is null every protected command gets 6982.
     */
    private var ksEnc: SecretKey? = null
    private var ksMac: SecretKey? = null
    private var ssc = 0L
    private var file: ByteArray? = null

    private fun sw(v: Int) = byteArrayOf((v shr 8).toByte(), v.toByte())

    override fun answer(apdu: ByteArray): ByteArray {
        val c = CommandAPDU(apdu)
        // A CLA with both 0x0C bits set marks a secure-messaging command.
        if ((c.cla and 0x0C) == 0x0C) return secure(apdu)
        // Any unprotected command ends the session, so the terminal must authenticate again.
        ksEnc = null
        return when (c.ins) {
            // SELECT with P1 4 is accepted without looking at the name; any other plain SELECT is
            // refused.
            0xA4 -> sw(if (c.p1 == 4) 0x9000 else 0x6982)
            // GET CHALLENGE returns 8 fresh random bytes and keeps them as rndIcc.
            0x84 -> ByteArray(8).also { random.nextBytes(it); rndIcc = it } + sw(0x9000)
            0x82 -> mutualAuthenticate(c.data)
            else -> sw(0x6D00)
        }
    }

    private fun mutualAuthenticate(data: ByteArray): ByteArray {
        // The command data is E.IFD (32 bytes) followed by its 8-byte MAC under kMac.
        val eIfd = data.copyOfRange(0, 32)
        if (data.size != 40 || !Bac.mac(kMac, eIfd).contentEquals(data.copyOfRange(32, 40))) return sw(0x6300)
        val s = Bac.crypt(Cipher.DECRYPT_MODE, kEnc, eIfd)
        // The decrypted S is rndIfd, rndIcc, kIfd; its middle block must equal the challenge this
        // chip issued.
        if (!s.copyOfRange(8, 16).contentEquals(rndIcc)) return sw(0x6300)
        val rndIfd = s.copyOfRange(0, 8)
        val kIcc = ByteArray(16).also { random.nextBytes(it) }
        val eIcc = Bac.crypt(Cipher.ENCRYPT_MODE, kEnc, rndIcc + rndIfd + kIcc)
        // The session seed is kIfd XOR kIcc, the same value Inspection.bac gets by XORing in the
        // other order.
        val sessionSeed = Bac.xor(s.copyOfRange(16, 32), kIcc)
        ksEnc = Util.deriveKey(sessionSeed, 1)
        ksMac = Util.deriveKey(sessionSeed, 2)
        // The counter starts from rndIcc then rndIfd, the same inputs and order the terminal uses.
        ssc = Bac.ssc(rndIcc, rndIfd)
        // The response is E.ICC (rndIcc, rndIfd, kIcc under kEnc), then its MAC under kMac, then
        // 9000.
        return eIcc + Bac.mac(kMac, eIcc) + sw(0x9000)
    }

    /** a protected command: DO'87' (data), DO'97' (Le), DO'8E' (MAC) after the header and Lc */
    private fun secure(apdu: ByteArray): ByteArray {
        val enc = ksEnc ?: return sw(0x6982)
        val mac = ksMac!!
        // The counter is raised for the command before its MAC is checked, and again before the
        // response MAC at the end.
        ssc++
        var i = 5
        var do87 = ByteArray(0)
        var do97 = ByteArray(0)
        var cc = ByteArray(0)
        // Lc at byte 4 bounds the data objects, which start after CLA, INS, P1, P2 and Lc.
        val end = 5 + (apdu[4].toInt() and 0xFF)
        while (i < end) {
            val start = i
            val tag = apdu[i++].toInt() and 0xFF
            var len = apdu[i++].toInt() and 0xFF
            // The only long-length form read here is 0x81 plus one byte.
            if (len == 0x81) len = apdu[i++].toInt() and 0xFF
            i += len
            val whole = apdu.copyOfRange(start, i)
            when (tag) {
                0x87 -> do87 = whole
                0x97 -> do97 = whole
                // The checksum object is tag, length 8 and then the MAC; only the 8 MAC bytes are
                // kept.
                0x8E -> cc = whole.copyOfRange(2, 10)
            }
        }
        // The MAC input is the counter, the padded header exactly as sent, then DO'87' and DO'97'
        // whole, as the terminal built them.
        val header = Util.pad(apdu.copyOfRange(0, 4))
        if (!Bac.mac(mac, Bac.longBytes(ssc) + header + do87 + do97).contentEquals(cc)) {
            ksEnc = null
            return sw(0x6988)
        }
        val data = if (do87.isEmpty()) ByteArray(0)
        else Util.unpad(Bac.crypt(Cipher.DECRYPT_MODE, enc, do87.copyOfRange(do87.size - (do87.size - 3) / 8 * 8, do87.size)))
        // An Le of 0 in DO'97' means 256 bytes.
        val le = if (do97.isEmpty()) 0 else (do97[2].toInt() and 0xFF).let { if (it == 0) 256 else it }
        val ins = apdu[1].toInt() and 0xFF
        var out = ByteArray(0)
        val status = when (ins) {
            0xA4 -> {
                // The SELECT data is the two-byte file id looked up in files; an unknown id leaves
                // no file and gives 6A82.
                file = files[((data[0].toInt() and 0xFF) shl 8) or (data[1].toInt() and 0xFF)]
                if (file != null) 0x9000 else 0x6A82
            }
            0xB0 -> file?.let { f ->
                val offset = ((apdu[2].toInt() and 0x7F) shl 8) or (apdu[3].toInt() and 0xFF)
                out = f.copyOfRange(minOf(offset, f.size), minOf(offset + le, f.size))
                0x9000
            } ?: 0x6986
            else -> 0x6D00
        }
        // The response counts as one more counter step before its MAC is computed.
        ssc++
        val body = ByteArrayOutputStream()
        // Data, when there is any, is padded, encrypted and put in DO'87' with padding indicator
        // 01; an empty read sends no DO'87'.
        if (out.isNotEmpty()) body.write(Bac.tlv(0x87, byteArrayOf(1) + Bac.crypt(Cipher.ENCRYPT_MODE, enc, Util.pad(out))))
        body.write(Bac.tlv(0x99, sw(status)))
        // The response MAC covers the counter, then DO'87' (if any) and DO'99' as written so far.
        body.write(Bac.tlv(0x8E, Bac.mac(mac, Bac.longBytes(ssc) + body.toByteArray())))
        // The status goes both inside DO'99' and as the plain trailer.
        return body.toByteArray() + sw(status)
    }
}

/**
 * The inspection system's side of BAC (as the decode server runs it through the reader): GET
 * CHALLENGE, MUTUAL AUTHENTICATE, then files read under the library's secure-messaging wrapper.
 */
class Inspection(private val transceive: (ByteArray) -> ByteArray) {
    /**
     * Set only by bac; reading it before bac throws.
     */
    lateinit var sessionSeed: ByteArray
    lateinit var wrapper: DESedeSecureMessagingWrapper

    fun bac(docNo: String, birth: String, expiry: String) {
        val seed = Bac.keySeed(docNo, birth, expiry)
        val kEnc = Util.deriveKey(seed, 1)
        val kMac = Util.deriveKey(seed, 2)
        // Selects the application by its AID before the challenge; the chip accepts any name under
        // P1 4.
        check(ResponseAPDU(transceive(CommandAPDU(0, 0xA4, 4, 0x0C, byteArrayOf(0xA0.toByte(), 0, 0, 2, 0x47, 0x10, 1), 0).bytes)).sw == 0x9000)
        val rndIcc = ResponseAPDU(transceive(CommandAPDU(0, 0x84, 0, 0, null, 8).bytes)).data
        val random = SecureRandom()
        val rndIfd = ByteArray(8).also { random.nextBytes(it) }
        val kIfd = ByteArray(16).also { random.nextBytes(it) }
        // The terminal's S is rndIfd, rndIcc, kIfd, the order the chip expects when it checks
        // bytes 8-16.
        val eIfd = Bac.crypt(Cipher.ENCRYPT_MODE, kEnc, rndIfd + rndIcc + kIfd)
        val r = ResponseAPDU(transceive(CommandAPDU(0, 0x82, 0, 0, eIfd + Bac.mac(kMac, eIfd), 40).bytes))
        check(r.sw == 0x9000) { "mutual authentication refused: ${Integer.toHexString(r.sw)}" }
        val eIcc = r.data.copyOfRange(0, 32)
        // The reply is E.ICC (32 bytes) and then its MAC. The MAC is checked first, then the
        // echoed rndIfd, before kIcc is used.
        check(Bac.mac(kMac, eIcc).contentEquals(r.data.copyOfRange(32, 40)))
        val s = Bac.crypt(Cipher.DECRYPT_MODE, kEnc, eIcc)
        check(s.copyOfRange(8, 16).contentEquals(rndIfd))
        // XOR is symmetric, so this equals the chip's session seed.
        sessionSeed = Bac.xor(kIfd, s.copyOfRange(16, 32))
        // The first 8 bytes of the chip's S are rndIcc, so the counter starts from the same value
        // as the chip's.
        wrapper = DESedeSecureMessagingWrapper(Util.deriveKey(sessionSeed, 1), Util.deriveKey(sessionSeed, 2), 65536, true,
            Bac.ssc(s.copyOfRange(0, 8), rndIfd))
    }

    /**
     * Each protected command is wrapped (counter raised, MAC added), and the answer is unwrapped
     * under the same counter state.
     */
    private fun secure(c: CommandAPDU): ResponseAPDU = wrapper.unwrap(ResponseAPDU(transceive(wrapper.wrap(c).bytes)))

    /** the whole elementary file [fid] (its TLV length read first) */
    fun readFile(fid: Int): ByteArray {
        check(secure(CommandAPDU(0, 0xA4, 2, 0x0C, byteArrayOf((fid shr 8).toByte(), fid.toByte()), 0)).sw == 0x9000)
        // The first 4 bytes hold the tag and enough of the length for any of its three forms.
        val head = secure(CommandAPDU(0, 0xB0, 0, 0, null, 4)).data
        val l = head[1].toInt() and 0xFF
        // The total is header plus content; e.g. a head of xx 82 01 2C gives 4 + 300 = 304 bytes.
        val total = when (l) { 0x81 -> 3 + (head[2].toInt() and 0xFF); 0x82 -> 4 + ((head[2].toInt() and 0xFF) shl 8) + (head[3].toInt() and 0xFF); else -> 2 + l }
        val out = ByteArrayOutputStream()
        // A file shorter than 4 bytes keeps only its own bytes.
        out.write(head, 0, minOf(4, total))
        while (out.size() < total) {
            // Reads at most 0xDF (223) bytes per command, using the bytes collected so far as the
            // P1-P2 offset.
            val n = minOf(0xDF, total - out.size())
            out.write(secure(CommandAPDU(0, 0xB0, out.size() shr 8, out.size() and 0xFF, null, n)).data)
        }
        return out.toByteArray()
    }
}
