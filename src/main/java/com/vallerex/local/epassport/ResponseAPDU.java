package com.vallerex.local.epassport;

import java.util.Arrays;

/** an ISO 7816-4 response APDU: data followed by SW1 SW2 */
public class ResponseAPDU {
    private final byte[] apdu;

    public ResponseAPDU(byte[] apdu) {
        if (apdu == null || apdu.length < 2) throw new IllegalArgumentException("apdu must be at least 2 bytes long");
        this.apdu = apdu.clone();
    }

    public byte[] getData() { return Arrays.copyOf(apdu, apdu.length - 2); }
    public int getSw1() { return apdu[apdu.length - 2] & 0xFF; }
    public int getSw2() { return apdu[apdu.length - 1] & 0xFF; }
    public int getSw() { return (getSw1() << 8) | getSw2(); }
    public byte[] getBytes() { return apdu.clone(); }
}
