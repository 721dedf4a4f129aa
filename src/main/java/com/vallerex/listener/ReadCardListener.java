package com.vallerex.listener;

import android.graphics.Bitmap;

import com.vallerex.bean.EPassportData;
import com.vallerex.bean.IdCardData;

/**
 * Results of a reader. Implementations override what they need; the photo, passport and async
 * callbacks do nothing by default.
 */
public interface ReadCardListener {
    /** state change: code is a StatusCode code, msg its text */
    void onReadCardState(int type, String msg);

    /** IC card (or bank / transit / SIM card) number and its StatusCode.CARD_* type */
    void onReadICCardSuccess(String icnumber, int type);

    void onReadIDCardSuccess(IdCardData bean);

    /** front and back card images drawn from the data (null, null when none) */
    default void onReadIDCardPhoto(Bitmap frontPhoto, Bitmap backPhoto) {
    }

    default void onReadPassportSuccess(EPassportData data) {
    }

    default void onPassportData(EPassportData data) {
    }

    /** async decoding: the server keeps the card under requestId */
    default void onAsynResult(boolean isSuccess, String msg, String requestId) {
    }
}
