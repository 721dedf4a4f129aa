package com.vallerex.local.epassport;

import java.security.MessageDigest;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/** ICAO Doc 9303 key derivation for 3DES secure messaging */
public class Util {
    public static final int ENC_MODE = 1;
    public static final int MAC_MODE = 2;

    /** SHA-1(keySeed || counter) -> Ka || Kb (parity adjusted) -> 24-byte DESede key Ka || Kb || Ka */
    public static SecretKey deriveKey(byte[] keySeed, int mode) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            sha1.update(keySeed);
            sha1.update(new byte[]{0, 0, 0, (byte) mode});
            byte[] hash = sha1.digest();
            byte[] key = new byte[24];
            System.arraycopy(hash, 0, key, 0, 16);
            System.arraycopy(hash, 0, key, 16, 8);
            for (int i = 0; i < key.length; i++) {
                int b = key[i] & 0xFE;
                key[i] = (byte) (b | (Integer.bitCount(b) % 2 == 0 ? 1 : 0));
            }
            return new SecretKeySpec(key, "DESede");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** ISO/IEC 9797-1 padding method 2 */
    public static byte[] pad(byte[] in) {
        int len = (in.length / 8 + 1) * 8;
        byte[] out = new byte[len];
        System.arraycopy(in, 0, out, 0, in.length);
        out[in.length] = (byte) 0x80;
        return out;
    }

    public static byte[] unpad(byte[] in) {
        int i = in.length - 1;
        while (i >= 0 && in[i] == 0) i--;
        if (i < 0 || (in[i] & 0xFF) != 0x80) return in;
        byte[] out = new byte[i];
        System.arraycopy(in, 0, out, 0, i);
        return out;
    }
}
