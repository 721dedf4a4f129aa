/*
 * Renders a front and a back card image from read card data and hands both bitmaps to a listener.
 * The single suspend function first checks that two background images exist in the app's external
 * "images" directory. It then runs two IO-dispatched blocks in sequence; each decodes a
 * background, scales it to a fixed size and draws labels and field values onto it. One Paint is
 * shared by both blocks, so the front's letter spacing and bold settings must be cleared before
 * the back is drawn. Text comes from idCard, while the background choice and the portrait come
 * from cardData.
 */
package com.vallerex.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import com.vallerex.bean.IdCardData
import com.vallerex.cache.MmkvManager
import com.vallerex.listener.ReadCardListener
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 根据证件数据绘制正面与反面图片，并通过监听回调
 */
suspend fun drawIdCardPhoto(idCard: IdCardData, readCardListener: ReadCardListener, cardData: IdCardData) {
    // Resolved from the context held by MmkvManager; the !! dereferences below throw
    // NullPointerException if the context or the directory is null.
    val filesPath = MmkvManager.context.get()?.getExternalFilesDir("images")
    //以 830000 开头的证件号使用台湾通行证背景，否则使用港澳通行证背景
    val backName = if (cardData.id.startsWith("830000")) "tw_back.png" else "ga_back.png"
    val backBgFile = File(filesPath!!.absolutePath + File.separator + backName)
    // A missing background ends the function early without invoking the listener, so callers get
    // no callback in that case.
    if (!backBgFile.exists()) {
        return
    }
    val befBgFile = File(
        MmkvManager.context.get()?.getExternalFilesDir("images")!!.absolutePath + File.separator + "id_bef_bg.9.png"
    )
    if (!befBgFile.exists()) {
        return
    }
    // Shared by the front and back blocks; settings made for the front carry over until the reset
    // in the back block.
    val paint = Paint()
    paint.isAntiAlias = true
    val blueNormal = Color.parseColor("#3a9cff")
    val blackColor = Color.parseColor("#000000")
    // Decodes and draws on the IO dispatcher and returns the finished front bitmap; this block
    // completes before the back block starts.
    val backBg = withContext(Dispatchers.IO) {
        //处理正面底图
        var bitmap = BitmapFactory.decodeFile(befBgFile.absolutePath)
        //变更为标准大小的图片
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        // A bitmap from decodeFile is immutable by default, hence the mutable ARGB_8888 copy
        // before scaling to the fixed 396x252 size that the draw positions assume.
        val writeContent: Bitmap = Bitmap.createScaledBitmap(bitmap, 396, 252, false)
        val canvas = Canvas(writeContent)
        //绘制头像
        val photo = cardData.bitmap
        if (photo != null) {
            // scaleConversion returns a pair whose first and second are used as x and y; the photo
            // is drawn at its own size with no paint.
            var convertKey = ReadCardUtils.scaleConversion(58f, 8f)
            canvas.drawBitmap(photo, convertKey.first, convertKey.second, null)
        }

        //写入姓名
        var convertKey = ReadCardUtils.scaleConversion(7f, 8f)
        // Every front field follows this pattern: a 12px blue label, then a 14px black value
        // further right on the same row.
        paint.textSize = 12f
        paint.setColor(blueNormal)
        canvas.drawText("姓  名", convertKey.first, convertKey.second, paint)
        convertKey = ReadCardUtils.scaleConversion(17f, 8f)
        paint.textSize = 14f
        paint.setColor(blackColor)
        canvas.drawText(idCard.name, convertKey.first, convertKey.second, paint)
        //写入性别
        convertKey = ReadCardUtils.scaleConversion(7f, 14.5f)
        paint.textSize = 12f
        paint.setColor(blueNormal)
        canvas.drawText("性  别", convertKey.first, convertKey.second, paint)
        convertKey = ReadCardUtils.scaleConversion(17f, 14.5f)
        paint.textSize = 14f
        paint.setColor(blackColor)
        canvas.drawText(idCard.sex, convertKey.first, convertKey.second, paint)
        //写入民族
        convertKey = ReadCardUtils.scaleConversion(26f, 14.5f)
        paint.textSize = 12f
        paint.setColor(blueNormal)
        canvas.drawText("民  族", convertKey.first, convertKey.second, paint)
        convertKey = ReadCardUtils.scaleConversion(34f, 14.5f)
        paint.textSize = 14f
        paint.setColor(blackColor)
        canvas.drawText(idCard.nation, convertKey.first, convertKey.second, paint)
        //写入出生年
        convertKey = ReadCardUtils.scaleConversion(7f, 21f)
        paint.textSize = 12f
        paint.setColor(blueNormal)
        canvas.drawText("出  生", convertKey.first, convertKey.second, paint)
        convertKey = ReadCardUtils.scaleConversion(17f, 21f)
        paint.textSize = 14f
        paint.setColor(blackColor)
        // birthday must have at least eight characters, with year, month and day in that order and
        // a numeric month and day, or substring or toInt throws; toInt().toString() drops leading
        // zeros, so 19900105 draws as 1990 年 1 月 5 日.
        canvas.drawText(
            idCard.birthday.substring(0, 4), convertKey.first, convertKey.second, paint
        )
        //写入年
        convertKey = ReadCardUtils.scaleConversion(26f, 21f)
        paint.textSize = 12f
        paint.setColor(blueNormal)
        canvas.drawText("年", convertKey.first, convertKey.second, paint)
        //写入月
        convertKey = ReadCardUtils.scaleConversion(30f, 21f)
        paint.textSize = 14f
        paint.setColor(blackColor)
        canvas.drawText(
            idCard.birthday.substring(4, 6).toInt().toString(),
            convertKey.first,
            convertKey.second,
            paint
        )
        //写入月
        convertKey = ReadCardUtils.scaleConversion(34f, 21f)
        paint.textSize = 12f
        paint.setColor(blueNormal)
        canvas.drawText("月", convertKey.first, convertKey.second, paint)
        //写入日
        convertKey = ReadCardUtils.scaleConversion(38f, 21f)
        paint.textSize = 14f
        paint.setColor(blackColor)
        canvas.drawText(
            idCard.birthday.substring(6, 8).toInt().toString(),
            convertKey.first,
            convertKey.second,
            paint
        )
        //写入日
        convertKey = ReadCardUtils.scaleConversion(42f, 21f)
        paint.textSize = 12f
        paint.setColor(blueNormal)
        canvas.drawText("日", convertKey.first, convertKey.second, paint)
        //写入住址
        convertKey = ReadCardUtils.scaleConversion(7f, 27.5f)
        paint.textSize = 12f
        paint.setColor(blueNormal)
        canvas.drawText("住  址", convertKey.first, convertKey.second, paint)
        convertKey = ReadCardUtils.scaleConversion(17f, 27.5f)
        paint.textSize = 14f
        paint.setColor(blackColor)
        //住址每行 11 个字，逐行绘制
        val total = idCard.address.length / 11 + if (idCard.address.length % 11 > 0) 1 else 0
        var y = convertKey.second
        for (i in 0..<total) {
            var width = (i + 1) * 11
            if (width > idCard.address.length) {
                width = idCard.address.length
            }
            val string: String = idCard.address.substring(i * 11, width)
            canvas.drawText(string, convertKey.first, y, paint)
            // Each following line moves down 20px at the same x.
            y += 20f
        }
        //写入公民身份证号
        convertKey = ReadCardUtils.scaleConversion(7f, 45f)
        paint.textSize = 14f
        paint.setColor(blueNormal)
        canvas.drawText("公民身份证号码", convertKey.first, convertKey.second, paint)
        convertKey = ReadCardUtils.scaleConversion(30f, 45f)
        paint.textSize = 14f
        paint.setColor(blackColor)
        // letterSpacing exists only from API 21, hence the version check; the spacing and fake
        // bold apply to the ID number and stay on the shared paint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            paint.letterSpacing = 0.30f
        }
        paint.setFakeBoldText(true)
        canvas.drawText(idCard.id, convertKey.first, convertKey.second, paint)
        writeContent
    }
    //处理反面底图
    val bitmap = withContext(Dispatchers.IO) {

        //处理反面底图
        var bitmap = BitmapFactory.decodeFile(backBgFile.absolutePath)
        //变更为标准大小的图片
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        // The back uses its own fixed 383x243 size, slightly smaller than the front.
        val writeContent = Bitmap.createScaledBitmap(bitmap, 383, 243, false)
        //重置画笔
        paint.reset()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            paint.letterSpacing = 0f
        }
        val canvas = Canvas(writeContent)

        //写入签发机关
        var convertKey = ReadCardUtils.scaleConversion(20f, 39f)
        paint.textSize = 14f
        paint.setColor(blackColor)
        paint.setFakeBoldText(true)
        canvas.drawText("签发机关", convertKey.first, convertKey.second, paint)
        convertKey = ReadCardUtils.scaleConversion(20f, 43f)
        paint.textSize = 14f
        paint.setColor(blackColor)
        paint.setFakeBoldText(true)
        canvas.drawText("有效期限", convertKey.first, convertKey.second, paint)

        convertKey = ReadCardUtils.scaleConversion(20f, 47f)
        paint.textSize = 14f
        paint.setColor(blackColor)
        paint.setFakeBoldText(true)
        canvas.drawText("通行证号码", convertKey.first, convertKey.second, paint)

        convertKey = ReadCardUtils.scaleConversion(36f, 39f)
        paint.textSize = 14f
        paint.setColor(blackColor)
        paint.setFakeBoldText(false)
        canvas.drawText(idCard.issue, convertKey.first, convertKey.second, paint)

        convertKey = ReadCardUtils.scaleConversion(36f, 43f)
        paint.textSize = 14f
        paint.setColor(blackColor)
        paint.setFakeBoldText(false)
        // Dates of eight or more characters are reformatted from their first eight, so 20200101
        // becomes 2020.01.01; shorter values are drawn unchanged.
        val start = if (idCard.startDate.length >= 8) {
            val year = idCard.startDate.substring(0, 4)
            val month = idCard.startDate.substring(4, 6)
            val day = idCard.startDate.substring(6, 8)
            "$year.$month.$day"
        } else idCard.startDate

        val end = if (idCard.endDate.length >= 8) {
            val year = idCard.endDate.substring(0, 4)
            val month = idCard.endDate.substring(4, 6)
            val day = idCard.endDate.substring(6, 8)
            "$year.$month.$day"
        } else idCard.endDate

        // Joins both dates, for example 2020.01.01-2030.01.01.
        val cardId = "$start-$end"
        canvas.drawText(cardId, convertKey.first, convertKey.second, paint)
        convertKey = ReadCardUtils.scaleConversion(36f, 47f)
        paint.textSize = 14f
        paint.setColor(blackColor)
        paint.setFakeBoldText(false)
        canvas.drawText("00000000", convertKey.first, convertKey.second, paint)
        writeContent
    }
    // Reached only when both backgrounds existed; the front bitmap is passed first and the back
    // second.
    readCardListener.onReadIDCardPhoto(backBg, bitmap)
}
