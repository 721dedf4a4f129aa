/*
 * Converts between bytes and Base64 text. encode builds a byte array from ALPHABET_BYTES, while
 * encodeToChar and encodeToString build characters from alphabetChars and can insert CRLF after
 * every 76 output characters. Both decode overloads first drop each character that isBase64Char
 * rejects and size the output from the trailing padding. They then decode every four-character
 * group except the last in a loop, and finish with a padding-aware step for that last group. The
 * static block fills the lookup tables, which class initialization runs before any decode call.
 */
package com.vallerex.utils;

import java.util.Arrays;

public class Base64Helper
{
    public static final byte ALPHABET_BYTES[] = {
            65, 66, 67, 68, 69, 70, 71, 72,
            73, 74, 75, 76, 77, 78, 79, 80,
            81, 82, 83, 84, 85, 86, 87, 88,
            89, 90, 97, 98, 99, 100, 101, 102,
            103, 104, 105, 106, 107, 108, 109, 110,
            111, 112, 113, 114, 115, 116, 117, 118,
            119, 120, 121, 122, 48, 49, 50, 51,
            52, 53, 54, 55, 56, 57, 43, 47
    };
    /**
     * Indexed by character codes 0..255; holds each character's position in alphabetChars, or -1,
     * as filled by the static block.
     */
    public static final int DECODE_TABLE[] = new int[256];
    /**
     * Indexed by codes 0..127; gives the 6-bit value 0..63 of each alphabet character and -1
     * elsewhere, which isBase64Char uses as its membership test.
     */
    public static final byte DECODE_TABLE_BYTE[];

    public static byte[] encode(byte data[])
    {
        // Four output bytes per started three-byte group: 4 input bytes give (4/3+1)*4 = 8, 6 give
        // 6*4/3 = 8, and empty input gives an empty array.
        int len = data.length % 3 != 0 ? (data.length / 3 + 1) * 4 : data.length * 4 / 3;
        byte out[] = new byte[len];
        // Only whole triples go through the loop; the 0, 1 or 2 leftover bytes are written into
        // the last four slots by the switch.
        int remaining = data.length - data.length % 3;
        int forI = 0;
        int forJ = 0;
        for(; forI < remaining; forI += 3)
        {
            int _b0 = data[forI] & 255;
            int _b1 = data[forI + 1] & 255;
            int _b2 = data[forI + 2] & 255;
            // Each triple's 24 bits split into four 6-bit indexes, high bits first; & 255 first
            // turns the signed byte into 0..255 so the shifts see no sign bits.
            out[forJ++] = ALPHABET_BYTES[_b0 >>> 2 & 63];
            out[forJ++] = ALPHABET_BYTES[(_b0 << 4 | _b1 >>> 4) & 63];
            out[forJ++] = ALPHABET_BYTES[(_b1 << 2 | _b2 >>> 6) & 63];
            out[forJ++] = ALPHABET_BYTES[_b2 & 63];
        }

        switch(data.length % 3)
        {
        default:
            break;

        // One leftover byte gives two characters, its top six bits and then its low two bits moved
        // to the top, and the last two slots get the value 61.
        case 1:
            int _b0 = data[data.length - 1] & 255;
            out[out.length - 4] = ALPHABET_BYTES[_b0 >>> 2 & 63];
            out[out.length - 3] = ALPHABET_BYTES[(_b0 << 4) & 63];
            out[out.length - 2] = 61;
            out[out.length - 1] = 61;
            break;

        case 2:
            int _b1 = data[data.length - 2] & 255;
            int _b2 = data[data.length - 1] & 255;
            out[out.length - 4] = ALPHABET_BYTES[_b1 >>> 2 & 63];
            out[out.length - 3] = ALPHABET_BYTES[(_b1 << 4 | _b2 >>> 4) & 63];
            out[out.length - 2] = ALPHABET_BYTES[(_b2 << 2) & 63];
            out[out.length - 1] = 61;
            break;
        }
        return out;
    }

    public static char[] encodeToChar(byte sArr[], boolean lineSep)
    {
        int sLen = sArr != null ? sArr.length : 0;
        if(sLen == 0)
            return new char[0];
        int eLen = (sLen / 3) * 3;
        // cCnt counts characters before separators, four per started triple, so 4 bytes give
        // ((4-1)/3+1)<<2 = 8. dLen adds two for each full 76-character line that has more output
        // after it, so 60 bytes give 80 plus 2.
        int cCnt = ((sLen - 1) / 3 + 1) << 2;
        int dLen = cCnt + (lineSep ? (cCnt - 1) / 76 << 1 : 0);
        char dArr[] = new char[dLen];
        int s = 0;
        int d = 0;
        int cc;
        for(cc = 0; s < eLen;)
        {
            int i = (sArr[s++] & 255) << 16 | (sArr[s++] & 255) << 8 | sArr[s++] & 255;
            dArr[d++] = alphabetChars[i >>> 18 & 63];
            dArr[d++] = alphabetChars[i >>> 12 & 63];
            dArr[d++] = alphabetChars[i >>> 6 & 63];
            dArr[d++] = alphabetChars[i & 63];
            // 19 groups make 76 characters; the d < dLen - 2 test keeps a separator off the end,
            // so 57 bytes stop at d = 76 = dLen with no CRLF.
            if(lineSep && ++cc == 19 && d < dLen - 2)
            {
                dArr[d++] = '\r';
                dArr[d++] = '\n';
                cc = 0;
            }
        }

        int left = sLen - eLen;
        if(left > 0)
        {
            // The leftover byte sits in bits 10..17 and, with two leftovers, the second in bits
            // 2..9, so j >> 12 is the first index and the next two 6-bit fields are the second and
            // third; writing from the end of dArr places the tail after any separators.
            int j = ((sArr[eLen] & 255) << 10) | (left != 2 ? 0 : (sArr[sLen - 1] & 255) << 2);
            dArr[dLen - 4] = alphabetChars[j >> 12];
            dArr[dLen - 3] = alphabetChars[j >>> 6 & 63];
            dArr[dLen - 2] = left != 2 ? 61 : alphabetChars[j & 63];
            dArr[--dLen] = '=';
        }
        return dArr;
    }

    public static String encodeToString(byte b[], boolean lineSep)
    {
        return new String(encodeToChar(b, lineSep));
    }

    /**
     * Accepts '=' and any byte in 0..127 that the table maps to a value; the range check comes
     * first so negative bytes never index the 128-entry table.
     */
    public static boolean isBase64Char(byte octect)
    {
        if((char)octect == '=')
            return true;
        return ((int)octect >= 0 && (int)octect < 128) && DECODE_TABLE_BYTE[(int)octect] != -1;
    }

    /**
     * Sizes assume the filtered length is a multiple of four, and fewer than four filtered bytes
     * throw ArrayIndexOutOfBoundsException at the padding checks. This overload tests byte value
     * 61 where the String overload tests '='.
     */
    public static byte[] decode(byte s[])
    {
        byte sDecodedList[] = new byte[s.length];
        int sDecodedListIndex = 0;
        for(int i = 0; i < s.length; i++)
            if(isBase64Char(s[i]))
            {
                sDecodedList[sDecodedListIndex] = s[i];
                sDecodedListIndex++;
            }

        // Trimming to the filtered count makes length - 1 and length - 2 point at real input, not
        // unused zero slots.
        byte sDecoded[] = new byte[sDecodedListIndex];
        System.arraycopy(sDecodedList, 0, sDecoded, 0, sDecodedListIndex);
        byte sDecodedBytes[];
        if(sDecoded[sDecoded.length - 2] == 61)
            sDecodedBytes = new byte[(sDecoded.length / 4 - 1) * 3 + 1];
        else
        if(sDecoded[sDecoded.length - 1] == 61)
            sDecodedBytes = new byte[(sDecoded.length / 4 - 1) * 3 + 2];
        else
            sDecodedBytes = new byte[sDecoded.length / 4 * 3];
        int i = 0;
        int j = 0;
        do
        {
            // Stops before the final group, even an unpadded one, because that group is decoded
            // separately below; 8 characters run the body once, for i = 0.
            if(i >= sDecoded.length - 4)
                break;
            byte first = DECODE_TABLE_BYTE[sDecoded[i]];
            byte second = DECODE_TABLE_BYTE[sDecoded[i + 1]];
            byte third = DECODE_TABLE_BYTE[sDecoded[i + 2]];
            byte fourth = DECODE_TABLE_BYTE[sDecoded[i + 3]];
            // Table values are 0..63, so these shifts carry no sign bits, and the byte cast keeps
            // the low eight bits of each combination.
            sDecodedBytes[j] = (byte)(first << 2 | second >> 4);
            sDecodedBytes[j + 1] = (byte)(second << 4 | third >> 2);
            sDecodedBytes[j + 2] = (byte)(third << 6 | fourth);
            i += 4;
            j += 3;
        } while(true);
        if(sDecoded[sDecoded.length - 2] == 61)
        {
            byte first = DECODE_TABLE_BYTE[sDecoded[sDecoded.length - 4]];
            byte second = DECODE_TABLE_BYTE[sDecoded[sDecoded.length - 3]];
            sDecodedBytes[sDecodedBytes.length - 1] = (byte)(first << 2 | second >> 4);
        } else
        if(sDecoded[sDecoded.length - 1] == 61)
        {
            byte first = DECODE_TABLE_BYTE[sDecoded[sDecoded.length - 4]];
            byte second = DECODE_TABLE_BYTE[sDecoded[sDecoded.length - 3]];
            byte third = DECODE_TABLE_BYTE[sDecoded[sDecoded.length - 2]];
            sDecodedBytes[sDecodedBytes.length - 2] = (byte)(first << 2 | second >> 4);
            sDecodedBytes[sDecodedBytes.length - 1] = (byte)(third >> 2 | second << 4);
        } else
        {
            // An unpadded final group fills the last three output bytes with the same bit layout
            // as the loop.
            byte first = DECODE_TABLE_BYTE[sDecoded[sDecoded.length - 4]];
            byte second = DECODE_TABLE_BYTE[sDecoded[sDecoded.length - 3]];
            byte third = DECODE_TABLE_BYTE[sDecoded[sDecoded.length - 2]];
            byte fourth = DECODE_TABLE_BYTE[sDecoded[sDecoded.length - 1]];
            sDecodedBytes[sDecodedBytes.length - 3] = (byte)(first << 2 | second >> 4);
            sDecodedBytes[sDecodedBytes.length - 2] = (byte)(second << 4 | third >> 2);
            sDecodedBytes[sDecodedBytes.length - 1] = (byte)(third << 6 | fourth);
        }
        return sDecodedBytes;
    }

    public static byte[] decode(String s)
    {
        StringBuffer sDecodedList = new StringBuffer();
        for(int i = 0; i < s.length(); i++)
            if(isBase64Char((byte)s.charAt(i)))
                sDecodedList.append(s.charAt(i));

        String sDecoded = sDecodedList.toString();
        byte sDecodedBytes[];
        // "QQ==" has length 4 with '=' second from last, giving (4/4-1)*3+1 = 1 byte; "QUI=" gives
        // 2 and "QUJD" gives 4/4*3 = 3.
        if(sDecoded.charAt(sDecoded.length() - 2) == '=')
            sDecodedBytes = new byte[(sDecoded.length() / 4 - 1) * 3 + 1];
        else
        if(sDecoded.charAt(sDecoded.length() - 1) == '=')
            sDecodedBytes = new byte[(sDecoded.length() / 4 - 1) * 3 + 2];
        else
            sDecodedBytes = new byte[sDecoded.length() / 4 * 3];
        int i = 0;
        int j = 0;
        do
        {
            // Same bound as the byte overload: the last four characters are left for the
            // padding-aware step below.
            if(i >= sDecoded.length() - 4)
                break;
            byte first = DECODE_TABLE_BYTE[sDecoded.charAt(i)];
            byte second = DECODE_TABLE_BYTE[sDecoded.charAt(i + 1)];
            byte third = DECODE_TABLE_BYTE[sDecoded.charAt(i + 2)];
            byte fourth = DECODE_TABLE_BYTE[sDecoded.charAt(i + 3)];
            sDecodedBytes[j] = (byte)(first << 2 | second >> 4);
            sDecodedBytes[j + 1] = (byte)(second << 4 | third >> 2);
            sDecodedBytes[j + 2] = (byte)(third << 6 | fourth);
            i += 4;
            j += 3;
        } while(true);
        if(sDecoded.charAt(sDecoded.length() - 2) == '=')
        {
            byte first = DECODE_TABLE_BYTE[sDecoded.charAt(sDecoded.length() - 4)];
            byte second = DECODE_TABLE_BYTE[sDecoded.charAt(sDecoded.length() - 3)];
            sDecodedBytes[sDecodedBytes.length - 1] = (byte)(first << 2 | second >> 4);
        } else
        if(sDecoded.charAt(sDecoded.length() - 1) == '=')
        {
            byte first = DECODE_TABLE_BYTE[sDecoded.charAt(sDecoded.length() - 4)];
            byte second = DECODE_TABLE_BYTE[sDecoded.charAt(sDecoded.length() - 3)];
            byte third = DECODE_TABLE_BYTE[sDecoded.charAt(sDecoded.length() - 2)];
            sDecodedBytes[sDecodedBytes.length - 2] = (byte)(first << 2 | second >> 4);
            sDecodedBytes[sDecodedBytes.length - 1] = (byte)(third >> 2 | second << 4);
        } else
        {
            byte first = DECODE_TABLE_BYTE[sDecoded.charAt(sDecoded.length() - 4)];
            byte second = DECODE_TABLE_BYTE[sDecoded.charAt(sDecoded.length() - 3)];
            byte third = DECODE_TABLE_BYTE[sDecoded.charAt(sDecoded.length() - 2)];
            byte fourth = DECODE_TABLE_BYTE[sDecoded.charAt(sDecoded.length() - 1)];
            sDecodedBytes[sDecodedBytes.length - 3] = (byte)(first << 2 | second >> 4);
            sDecodedBytes[sDecodedBytes.length - 2] = (byte)(second << 4 | third >> 2);
            sDecodedBytes[sDecodedBytes.length - 1] = (byte)(third << 6 | fourth);
        }
        return sDecodedBytes;
    }

    public Base64Helper()
    {
    }

    public static final char alphabetChars[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    /**
     * Placed after alphabetChars' declaration, so that field is already assigned when this block
     * reads it.
     */
    static 
    {
        Arrays.fill(DECODE_TABLE, -1);
        int i = 0;
        for(int iS = alphabetChars.length; i < iS; i++)
        {
            DECODE_TABLE[alphabetChars[i]] = i;
        }

        DECODE_TABLE[61] = 0;
        DECODE_TABLE_BYTE = new byte[128];
        // The table starts as all -1, then the three ranges plus '+' and '/' give each of the 64
        // alphabet characters its value, so 'a' gets 97-97+26 = 26 and '0' gets 52.
        for(i = 0; i < DECODE_TABLE_BYTE.length; i++)
            DECODE_TABLE_BYTE[i] = -1;

        char c;
        for(c = 'A'; c <= 'Z'; c++)
            DECODE_TABLE_BYTE[c] = (byte)(c - 65);

        for(c = 'a'; c <= 'z'; c++)
            DECODE_TABLE_BYTE[c] = (byte)((c - 97) + 26);

        for(c = '0'; c <= '9'; c++)
            DECODE_TABLE_BYTE[c] = (byte)((c - 48) + 52);

        DECODE_TABLE_BYTE['+'] = 62;
        DECODE_TABLE_BYTE['/'] = 63;
    }
}
