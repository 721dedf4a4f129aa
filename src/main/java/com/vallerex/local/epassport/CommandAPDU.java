/*
 * Holds a command APDU and its parsed fields. It can be built from raw bytes or from fields; the
 * field constructor encodes first and then parses the result, so both paths give the same state.
 * Raw bytes are copied in and out, so callers cannot change a stored command.
 */
package com.vallerex.local.epassport;

import java.util.Arrays;

/** an ISO 7816-4 command APDU (short form): CLA INS P1 P2 [Lc data] [Le] */
public class CommandAPDU {
    private final byte[] apdu;
    private final int cla, ins, p1, p2, ne;
    private final byte[] data;

    public CommandAPDU(byte[] apdu) {
        if (apdu == null || apdu.length < 4) throw new IllegalArgumentException("apdu must be at least 4 bytes long");
        this.apdu = apdu.clone();
        cla = apdu[0] & 0xFF; ins = apdu[1] & 0xFF; p1 = apdu[2] & 0xFF; p2 = apdu[3] & 0xFF;
        if (apdu.length == 4) {
            data = new byte[0]; ne = 0;
        } else if (apdu.length == 5) {
            data = new byte[0]; ne = (apdu[4] & 0xFF) == 0 ? 256 : apdu[4] & 0xFF;
        } else {
            // Cases 3 and 4: byte 4 is Lc, and a byte after the data, if present, is Le.
            int lc = apdu[4] & 0xFF;
            data = Arrays.copyOfRange(apdu, 5, 5 + lc);
            if (apdu.length > 5 + lc) ne = (apdu[5 + lc] & 0xFF) == 0 ? 256 : apdu[5 + lc] & 0xFF;
            else ne = 0;
        }
    }

    public CommandAPDU(int cla, int ins, int p1, int p2, byte[] data, int ne) {
        this(build(cla, ins, p1, p2, data, ne));
    }

    private static byte[] build(int cla, int ins, int p1, int p2, byte[] data, int ne) {
        int dl = data == null ? 0 : data.length;
        byte[] out = new byte[4 + (dl > 0 ? 1 + dl : 0) + (ne > 0 ? 1 : 0)];
        out[0] = (byte) cla; out[1] = (byte) ins; out[2] = (byte) p1; out[3] = (byte) p2;
        int pos = 4;
        if (dl > 0) { out[pos++] = (byte) dl; System.arraycopy(data, 0, out, pos, dl); pos += dl; }
        // Ne of 256 or more is written as 00, which the parser reads back as 256.
        if (ne > 0) out[pos] = (byte) (ne >= 256 ? 0 : ne);
        return out;
    }

    public int getCLA() { return cla; }
    public int getINS() { return ins; }
    public int getP1() { return p1; }
    public int getP2() { return p2; }
    public int getNe() { return ne; }
    public byte[] getData() { return data.clone(); }
    public byte[] getBytes() { return apdu.clone(); }
}
