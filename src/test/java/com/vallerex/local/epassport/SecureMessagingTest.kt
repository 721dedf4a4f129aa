/*
 * Checks the library's Util.deriveKey and DESedeSecureMessagingWrapper against fixed hex vectors:
 * key derivation with counters 1 and 2, and wrapping and unwrapping one SELECT under a given send
 * sequence counter.
 */
package com.vallerex.local.epassport

import com.vallerex.utils.BytesUtils
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Test

/** e-passport secure messaging against the worked example of ICAO Doc 9303 (BAC, 3DES). */
class SecureMessagingTest {
    /**
     * Builds a two-key 3DES key as K1 K2 K1 from 16 hex bytes.
     */
    private fun key(hex16: String) = BytesUtils.hexStringToBytes(hex16).let { SecretKeySpec(it + it.copyOfRange(0, 8), "DESede") }

    @Test
    fun derivesEncAndMacKeysFromTheSeed() {
        val seed = BytesUtils.hexStringToBytes("239AB9CB282DAF66231DC5A4DF6BFBAE")
        // Only the first 16 bytes of each encoded key are compared.
        assertEquals("AB94FDECF2674FDFB9B391F85D7F76F2", BytesUtils.bytesToHexString(Util.deriveKey(seed, 1).encoded.copyOfRange(0, 16)))
        assertEquals("7962D9ECE03D1ACD4C76089DCE131543", BytesUtils.bytesToHexString(Util.deriveKey(seed, 2).encoded.copyOfRange(0, 16)))
    }

    @Test
    fun wrapsSelectWithEncryptedDataAndMac() {
        // The counter is parsed as unsigned because its top bit is set, which is beyond
        // Long.MAX_VALUE for a signed parse.
        val wrapper = DESedeSecureMessagingWrapper(
            key("979EC13B1CBFE9DCD01AB0FED307EAE5"), key("F1CB1F1FB5ADF208806B89DC579DC1F8"),
            65536, true, java.lang.Long.parseUnsignedLong("887022120C06C226", 16)
        )
        val wrapped = wrapper.wrap(CommandAPDU(BytesUtils.hexStringToBytes("00A4020C02011E")))
        assertEquals("0CA4020C158709016375432908C044F68E08BF8B92D635FF24F800", BytesUtils.bytesToHexString(wrapped.bytes))
        // the card's answer: status 9000 with its MAC
        val answer = wrapper.unwrap(ResponseAPDU(BytesUtils.hexStringToBytes("990290008E08FA855A5D4C50A8ED9000")))
        // unwrap has to accept the response MAC under the counter that wrap left, which shows both
        // sides stepped it alike.
        assertEquals(0x9000, answer.sw)
    }
}
