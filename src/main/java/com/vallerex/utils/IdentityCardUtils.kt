package com.vallerex.utils

import android.graphics.Bitmap
import com.vallerex.bean.IdCardData
import com.vallerex.listener.ReadCardListener

/** draws the front and back images of a card from its data */
object IdentityCardUtils {

    /** resident ID card; iDImage would replace the portrait */
    suspend fun identityCardImg(idCard: IdCardData, iDImage: Bitmap?, readCardListener: ReadCardListener, cardData: IdCardData) {
        if (iDImage != null) cardData.bitmap = iDImage
        IdCardPhotoDrawer(idCard, readCardListener, cardData).draw()
    }

    /** Hong Kong / Macau / Taiwan residence permit */
    suspend fun identityGatCardImg(idCard: IdCardData, bmpFace: Bitmap?, readCardListener: ReadCardListener, cardData: IdCardData) {
        if (bmpFace != null) cardData.bitmap = bmpFace
        drawIdCardPhoto(idCard, readCardListener, cardData)
    }
}
