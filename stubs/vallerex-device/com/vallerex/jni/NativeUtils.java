package com.vallerex.jni;

import com.vallerex.utils.BytesUtils;

/**
 * Stand-in for the card-reader vendor's native library (libNativeUtils: TEA coding of the blocks
 * sent to the decode server, the app id and the SM4 key kept in native memory). No native code
 * runs here: blocks travel as plain hex, no key is ever active, so the reader uses its plain-text
 * protocol path.
 */
public class NativeUtils {
    private static String appid = "";
    private static String key;

    /** block data for the decode server (plain hex here) */
    public static String EncodeTea(byte[] data) {
        return BytesUtils.bytesToHexString(data);
    }

    /** block data from the decode server (plain hex here) */
    public static byte[] DecodeTea(String data) {
        return data == null ? null : BytesUtils.hexStringToBytes(data);
    }

    /** whether an encryption key is active: never in the stand-in */
    public static boolean isKey() {
        return false;
    }

    public static void setKey(String keyHex, Object extra) {
        key = keyHex;
    }

    public static byte[] doencryptSelf(boolean encrypt, byte[] data) {
        return data;
    }

    public static String getAppid() {
        return appid;
    }

    public static void setAppid(String value) {
        appid = value == null ? "" : value;
    }
}
