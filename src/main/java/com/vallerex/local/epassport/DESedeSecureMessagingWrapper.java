/*
 * Turns plain command APDUs into protected ones, and checks and opens protected responses, using
 * the session keys and the send sequence counter given at construction. wrap and unwrap must
 * alternate in the order of the card exchange. Each one increments the counter before it computes
 * its MAC, so skipping or repeating a call puts every later MAC out of step with the card.
 * Failures are thrown as IllegalStateException.
 */
package com.vallerex.local.epassport;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * ICAO Doc 9303 secure messaging with 3DES (BAC): data in DO'87' encrypted with KSenc (CBC, zero
 * IV), Le in DO'97', an ISO 9797-1 MAC algorithm 3 over SSC || header || DOs in DO'8E'. The send
 * sequence counter goes up once for every wrap and every unwrap.
 */
public class DESedeSecureMessagingWrapper extends SecureMessagingWrapper {
    private final SecretKey ksEnc;
    private final SecretKey ksMac;
    private final int maxTranceiveLength;
    private final boolean shouldCheckMAC;
    /**
     * Only the low 8 bytes go into the MAC, big-endian (see sscBytes).
     */
    private long ssc;

    public DESedeSecureMessagingWrapper(SecretKey ksEnc, SecretKey ksMac, int maxTranceiveLength, boolean shouldCheckMAC, long ssc) {
        this.ksEnc = ksEnc;
        this.ksMac = ksMac;
        this.maxTranceiveLength = maxTranceiveLength;
        this.shouldCheckMAC = shouldCheckMAC;
        this.ssc = ssc;
    }

    public long getSendSequenceCounter() { return ssc; }

    @Override
    public CommandAPDU wrap(CommandAPDU c) {
        ssc++;
        try {
            // OR-ing 0x0C into CLA marks secure messaging; e.g. CLA 00 becomes 0C.
            byte[] header = {(byte) (c.getCLA() | 0x0C), (byte) c.getINS(), (byte) c.getP1(), (byte) c.getP2()};
            ByteArrayOutputStream dos = new ByteArrayOutputStream();
            byte[] data = c.getData();
            if (data.length > 0) {
                // The DO'87' value is the padding indicator 01 followed by the ciphertext, hence
                // the length + 1.
                byte[] enc = crypt(Cipher.ENCRYPT_MODE, Util.pad(data));
                dos.write(0x87);
                writeLength(dos, enc.length + 1);
                dos.write(0x01);
                dos.write(enc);
            }
            if (c.getNe() > 0) {
                dos.write(new byte[]{(byte) 0x97, 0x01, (byte) (c.getNe() >= 256 ? 0 : c.getNe())});
            }
            ByteArrayOutputStream n = new ByteArrayOutputStream();
            n.write(sscBytes());
            n.write(Util.pad(header));
            n.write(dos.toByteArray());
            // The MAC input is the SSC, the padded header and the DOs built so far, padded again
            // as a whole. DO'8E' carrying the 8-byte MAC is then appended after those DOs.
            byte[] cc = mac(Util.pad(n.toByteArray()));
            dos.write(0x8E);
            dos.write(0x08);
            dos.write(cc);
            byte[] body = dos.toByteArray();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(header);
            // Lc is a single byte holding the body length. The trailing 00 is Le, which asks for
            // up to 256 response bytes.
            out.write(body.length);
            out.write(body);
            out.write(0x00);
            return new CommandAPDU(out.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException("secure messaging wrap failed", e);
        }
    }

    @Override
    public ResponseAPDU unwrap(ResponseAPDU r) {
        // The counter moves even for a bare status word, which is returned unchanged below, so it
        // stays in step with the card.
        ssc++;
        byte[] rapdu = r.getBytes();
        if (rapdu.length <= 2) return r;
        try {
            byte[] do87 = null, do99 = null, do8E = null;
            byte[] plain = new byte[0];
            int i = 0;
            int end = rapdu.length - 2;
            while (i < end) {
                int tlvStart = i;
                int tag = rapdu[i++] & 0xFF;
                int len = rapdu[i++] & 0xFF;
                // Length bytes 81 and 82 announce one or two following length bytes; e.g. 82 01 2C
                // means 300.
                if (len == 0x81) len = rapdu[i++] & 0xFF;
                else if (len == 0x82) { len = ((rapdu[i] & 0xFF) << 8) | (rapdu[i + 1] & 0xFF); i += 2; }
                byte[] value = Arrays.copyOfRange(rapdu, i, i + len);
                i += len;
                // The whole TLV, tag and length included, is kept for DO'87' and DO'99' because
                // the MAC covers them in encoded form.
                byte[] whole = Arrays.copyOfRange(rapdu, tlvStart, i);
                if (tag == 0x87) {
                    do87 = whole;
                    // The first value byte is the padding indicator and is skipped before
                    // decryption.
                    plain = Util.unpad(crypt(Cipher.DECRYPT_MODE, Arrays.copyOfRange(value, 1, value.length)));
                } else if (tag == 0x99) {
                    do99 = whole;
                } else if (tag == 0x8E) {
                    do8E = value;
                }
            }
            if (shouldCheckMAC) {
                ByteArrayOutputStream k = new ByteArrayOutputStream();
                k.write(sscBytes());
                if (do87 != null) k.write(do87);
                if (do99 != null) k.write(do99);
                // Compares the MAC recomputed over SSC, DO'87' and DO'99' with the DO'8E' value;
                // if DO'8E' is missing, they never match.
                if (!Arrays.equals(mac(Util.pad(k.toByteArray())), do8E)) {
                    throw new IllegalStateException("invalid MAC");
                }
            }
            // The status word comes from DO'99' when present, otherwise from the unprotected
            // trailer. The result is the plaintext followed by that status word.
            byte[] sw = do99 != null ? Arrays.copyOfRange(do99, do99.length - 2, do99.length)
                    : Arrays.copyOfRange(rapdu, rapdu.length - 2, rapdu.length);
            byte[] out = Arrays.copyOf(plain, plain.length + 2);
            out[plain.length] = sw[0];
            out[plain.length + 1] = sw[1];
            return new ResponseAPDU(out);
        } catch (IllegalStateException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("secure messaging unwrap failed", e);
        }
    }

    private byte[] sscBytes() {
        byte[] b = new byte[8];
        // Big-endian; e.g. ssc 0x0102 gives 00 00 00 00 00 00 01 02.
        for (int i = 0; i < 8; i++) b[7 - i] = (byte) (ssc >>> (8 * i));
        return b;
    }

    private static void writeLength(ByteArrayOutputStream out, int len) {
        // Lengths under 128 take one byte, up to 255 are written as 81 xx, and larger ones as 82
        // hi lo; e.g. 9 gives 09 and 200 gives 81 C8.
        if (len < 0x80) out.write(len);
        else if (len <= 0xFF) { out.write(0x81); out.write(len); }
        else { out.write(0x82); out.write(len >> 8); out.write(len & 0xFF); }
    }

    private byte[] crypt(int mode, byte[] in) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/CBC/NoPadding");
        cipher.init(mode, ksEnc, new IvParameterSpec(new byte[8]));
        return cipher.doFinal(in);
    }

    /** ISO/IEC 9797-1 MAC algorithm 3 (retail MAC) over already padded data */
    private byte[] mac(byte[] padded) throws Exception {
        // The first 8 key bytes are Ka and the next 8 are Kb. Only the last CBC block is kept; it
        // is decrypted with Kb and then encrypted again with Ka.
        byte[] key = ksMac.getEncoded();
        SecretKeySpec ka = new SecretKeySpec(Arrays.copyOfRange(key, 0, 8), "DES");
        SecretKeySpec kb = new SecretKeySpec(Arrays.copyOfRange(key, 8, 16), "DES");
        Cipher cbc = Cipher.getInstance("DES/CBC/NoPadding");
        cbc.init(Cipher.ENCRYPT_MODE, ka, new IvParameterSpec(new byte[8]));
        byte[] all = cbc.doFinal(padded);
        byte[] last = Arrays.copyOfRange(all, all.length - 8, all.length);
        Cipher ecb = Cipher.getInstance("DES/ECB/NoPadding");
        ecb.init(Cipher.DECRYPT_MODE, kb);
        last = ecb.doFinal(last);
        ecb.init(Cipher.ENCRYPT_MODE, ka);
        return ecb.doFinal(last);
    }
}
