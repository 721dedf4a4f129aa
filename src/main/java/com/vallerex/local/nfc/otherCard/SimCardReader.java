/*
 * Reads two values from an NFC card over IsoDep and reports them to a listener as JSON. load
 * connects, calls readCardInfo and then readSeid, and hex-encodes each result, storing an empty
 * array as an empty string. It then reports success, or reports failure for a null tag or a thrown
 * exception, and closes the link afterwards. Each read sends a fixed selection command and
 * continues only when the reply ends in statusOk, turning its own exceptions into an empty array.
 */
package com.vallerex.local.nfc.otherCard;

import android.nfc.tech.IsoDep;

import com.vallerex.enums.StatusCode;
import com.vallerex.listener.ReadCardListener;
import com.vallerex.utils.BytesUtils;

import java.io.IOException;
import java.util.Arrays;

import org.json.JSONObject;

public final class SimCardReader {

    // Status word of a successful APDU response
    public final static byte[] statusOk = {(byte)0x90, (byte)0x00};
    // Status word signalling that more data can be fetched
    public final static byte[] statusMoreData = {(byte)0x63, (byte)0x10};

    /**
     * Both read helpers catch their own errors, so the catch here is reached by connect, JSON or
     * listener failures rather than by a bad card reply.
     */
    public static void load(IsoDep isoDep, ReadCardListener listener) {
        if (isoDep != null) {
            try {
                isoDep.connect();
                byte[] cardInfo = readCardInfo(isoDep);
                byte[] seid = readSeid(isoDep);

                JSONObject object = new JSONObject();
                // Both branches put the key, so the JSON always carries cardInfo and seid, empty
                // or not.
                if (cardInfo.length == 0) {
                    object.put("cardInfo", "");
                } else {
                    object.put("cardInfo", BytesUtils.bytesToHex(cardInfo));
                }

                if (seid.length == 0) {
                    object.put("seid", "");
                } else {
                    object.put("seid", BytesUtils.bytesToHex(seid));
                }

                listener.onReadICCardSuccess(object.toString(), StatusCode.CARD_CMCC_SIM.getCode());
            } catch (Exception e) {
                e.getMessage();
                listener.onReadCardState(StatusCode.READCARD_FAILE.getCode(), "读取失败");
            } finally {
                // Runs after either callback, so the tag is released even after a failure; a close
                // error is only printed.
                try {
                    isoDep.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            listener.onReadCardState(StatusCode.READCARD_FAILE.getCode(), "读取失败");
        }
    }

    /**
     * Returns an empty array when the selection reply lacks statusOk, when the second reply is
     * null or not exactly 17 bytes, or when a transceive throws; otherwise returns the part of the
     * 17-byte reply bounded by offsets 5 and 15 as subBytesFromBeginToEnd defines them.
     */
    public static byte[] readSeid(IsoDep isoDep) {
        byte[] seid = new byte[0];
        try {
            byte[] selSeidResp = isoDep.transceive(BytesUtils.hexStringToBytes("00A4040010D1560001010001600000000100000000"));
            if (endsWithStatusOk(selSeidResp)) {
                byte[] getSeidResp = isoDep.transceive(BytesUtils.hexStringToBytes("80CA004400"));
                BytesUtils.bytesToHex(getSeidResp);
                if (getSeidResp != null && getSeidResp.length == 17) {
                    seid = BytesUtils.subBytesFromBeginToEnd(getSeidResp, 5, 15);
                }
            }
        } catch (Exception e) {
            e.getMessage();
            seid = new byte[0];
        }

        return seid;
    }

    /**
     * Builds a possibly multi-part record: a first reply ending in statusOk completes it, while
     * statusMoreData triggers a continuation command that is repeated until a reply stops
     * signalling more. Each reply contributes only the bytes before its trailing status word.
     */
    public static byte[] readCardInfo(IsoDep isoDep) {
        byte[] cardInfo = new byte[0];
        try {
            byte[] selCardInfoResp = isoDep.transceive(BytesUtils.hexStringToBytes("00A4040010D15600010180000000000004B0015200"));
            if (endsWithStatusOk(selCardInfoResp)) {
                byte[] getCardInfoPartResp = isoDep.transceive(BytesUtils.hexStringToBytes("00863F0000"));
                if (endsWithStatusOk(getCardInfoPartResp)) {
                    BytesUtils.bytesToHex(getCardInfoPartResp);
                    // The end bound length - 2 is where the two-byte status word starts, so a
                    // 10-byte reply contributes the span up to offset 8.
                    cardInfo = BytesUtils.subBytesFromBeginToEnd(getCardInfoPartResp, 0, getCardInfoPartResp.length - 2);
                } else if (endsWithMoreData(getCardInfoPartResp)) {
                    BytesUtils.bytesToHex(getCardInfoPartResp);
                    cardInfo = BytesUtils.subBytesFromBeginToEnd(getCardInfoPartResp, 0, getCardInfoPartResp.length - 2);
                    byte[] getCardInfoNextPartResp = isoDep.transceive(BytesUtils.hexStringToBytes("00863F0100"));
                    while (endsWithMoreData(getCardInfoNextPartResp)) {
                        BytesUtils.bytesToHex(getCardInfoNextPartResp);
                        cardInfo = BytesUtils.concatByteArray(cardInfo, BytesUtils.subBytesFromBeginToEnd(getCardInfoNextPartResp, 0, getCardInfoNextPartResp.length - 2));
                        getCardInfoNextPartResp = isoDep.transceive(BytesUtils.hexStringToBytes("00863F0100"));
                    }
                    // A last reply ending in any other word adds nothing, but the parts already
                    // gathered are still returned.
                    if (endsWithStatusOk(getCardInfoNextPartResp)) {
                        BytesUtils.bytesToHex(getCardInfoNextPartResp);
                        cardInfo = BytesUtils.concatByteArray(cardInfo, BytesUtils.subBytesFromBeginToEnd(getCardInfoNextPartResp, 0, getCardInfoNextPartResp.length - 2));
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
            // An exception drops any parts already gathered and yields an empty array.
            cardInfo = new byte[0];
        }

        return cardInfo;
    }

    /**
     * Null or shorter-than-two input gives false instead of throwing; {0x01, 0x90, 0x00} gives
     * true because only the last two bytes are compared.
     */
    public static boolean endsWithStatusOk(byte[] array) {
        if (array == null || array.length < 2) {
            return false;
        } else {
            byte[] status = new byte[]{array[array.length-2], array[array.length-1]};
            return Arrays.equals(statusOk, status);
        }
    }

    /**
     * Drives the continuation loop in readCardInfo, so a null reply ends that loop.
     */
    public static boolean endsWithMoreData(byte[] array) {
        if (array == null || array.length < 2) {
            return false;
        } else {
            byte[] status = new byte[]{array[array.length-2], array[array.length-1]};
            return Arrays.equals(statusMoreData, status);
        }
    }

}
