/*
 * Builds the front and back faces of an identity card as two 396×252 bitmaps and passes both to a
 * ReadCardListener. draw() first checks that both background images exist in the app's external
 * "images" directory. It then decodes each background on the IO dispatcher and paints onto it:
 * labels, values from cardInfo and the portrait from photoData on the front, and the issuing
 * authority and validity dates on the back. One Paint object serves both passes, so the back pass
 * resets it before drawing.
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
 * 身份证合成工具类
 */
class IdCardPhotoDrawer(
    private val cardInfo: IdCardData,
    private val listener: ReadCardListener,
    private val photoData: IdCardData
) {

    /**
     * Must run inside a coroutine. The double-bang makes draw throw NullPointerException if no
     * context or external files directory is obtained.
     */
    suspend fun draw() {
        val bgDir = MmkvManager.context.get()?.getExternalFilesDir("images")!!
        val file = File(bgDir.absolutePath + File.separator + "id_back_bg.9.png")
        // Both background files are checked before anything is decoded. If either is missing, draw
        // returns silently and the listener is never called.
        if (!file.exists()) return
        val frontBgDir = MmkvManager.context.get()?.getExternalFilesDir("images")!!
        val frontFile = File(frontBgDir.absolutePath + File.separator + "id_bef_bg.9.png")
        if (!frontFile.exists()) return

        val paint = Paint().apply {
            isAntiAlias = true
        }
        val blue = Color.parseColor("#3a9cff")
        val black = Color.parseColor("#000000")

        val frontBitmap = withContext(Dispatchers.IO) {
            // BitmapFactory.decodeFile returns null for an unreadable file, which makes copy
            // throw. The copy is mutable ARGB_8888 so Canvas can draw on it, and the result is
            // stretched to 396×252 whatever the source aspect ratio.
            val bgBitmap = Bitmap.createScaledBitmap(
                BitmapFactory.decodeFile(frontFile.absolutePath).copy(Bitmap.Config.ARGB_8888, true),
                396,
                252,
                false
            )
            val canvas = Canvas(bgBitmap)

            // The portrait is drawn at its own pixel size without scaling, and is skipped when
            // photoData has no bitmap.
            photoData.bitmap?.let {
                val point = ReadCardUtils.scaleConversion(58.0f, 8.0f)
                canvas.drawBitmap(it, point.first, point.second, null)
            }

            // Each field follows the same pattern: a label at size 12 in blue, then its value at
            // size 14 in black. Size and colour are set again before every drawText because the
            // paint is shared, so moving a draw call means moving its settings with it.
            val oriXY1 = ReadCardUtils.scaleConversion(7.0f, 8.0f)
            paint.textSize = 12.0f
            paint.color = blue
            canvas.drawText("\u59D3  \u540D", oriXY1.first, oriXY1.second, paint) //姓名
            val nXY = ReadCardUtils.scaleConversion(17.0f, 8.0f)
            paint.textSize = 14.0f
            paint.color = black
            canvas.drawText(cardInfo.name, nXY.first, nXY.second, paint) //姓名-value
            val oriXY2 = ReadCardUtils.scaleConversion(7.0f, 14.5f)
            paint.textSize = 12.0f
            paint.color = blue
            canvas.drawText("\u6027  \u522B", oriXY2.first, oriXY2.second, paint) //性别
            val sXY = ReadCardUtils.scaleConversion(17.0f, 14.5f)
            paint.textSize = 14.0f
            paint.color = black
            canvas.drawText(cardInfo.sex, sXY.first, sXY.second, paint) //性别-value
            val oriXY3 = ReadCardUtils.scaleConversion(26.0f, 14.5f)
            paint.textSize = 12.0f
            paint.color = blue
            canvas.drawText("\u6C11  \u65CF", oriXY3.first, oriXY3.second, paint) //民族
            val mXY = ReadCardUtils.scaleConversion(34.0f, 14.5f)
            paint.textSize = 14.0f
            paint.color = black
            canvas.drawText(cardInfo.nation, mXY.first, mXY.second, paint) //民族-value
            val oriXY4 = ReadCardUtils.scaleConversion(7.0f, 21.0f)
            paint.textSize = 12.0f
            paint.color = blue
            canvas.drawText("\u51FA  \u751F", oriXY4.first, oriXY4.second, paint) //出生
            val yearXY = ReadCardUtils.scaleConversion(17.0f, 21.0f)
            paint.textSize = 14.0f
            paint.color = black
            // Birthday must have at least 8 characters in year-month-day order. A shorter string
            // throws StringIndexOutOfBoundsException. For example, "19900105" gives the year
            // "1990".
            canvas.drawText(
                cardInfo.birthday.substring(0, 4),
                yearXY.first,
                yearXY.second,
                paint
            ) //出生-年-value
            val oriXY5 = ReadCardUtils.scaleConversion(26.0f, 21.0f)
            paint.textSize = 12.0f
            paint.color = blue
            canvas.drawText("\u5E74", oriXY5.first, oriXY5.second, paint) //年
            val monthXY = ReadCardUtils.scaleConversion(30.0f, 21.0f)
            paint.textSize = 14.0f
            paint.color = black
            // toInt drops the leading zero, so "01" is printed as "1". Non-digit characters throw
            // NumberFormatException.
            val month = cardInfo.birthday.substring(4, 6).toInt()
            canvas.drawText(month.toString(), monthXY.first, monthXY.second, paint) //出生-月-value
            val oriXY6 = ReadCardUtils.scaleConversion(34.0f, 21.0f)
            paint.textSize = 12.0f
            paint.color = blue
            canvas.drawText("\u6708", oriXY6.first, oriXY6.second, paint) //月
            val dayXY = ReadCardUtils.scaleConversion(38.0f, 21.0f)
            paint.textSize = 14.0f
            paint.color = black
            val day = cardInfo.birthday.substring(6, 8).toInt()
            canvas.drawText(day.toString(), dayXY.first, dayXY.second, paint) //出生-日-value
            val oriXY7 = ReadCardUtils.scaleConversion(42.0f, 21.0f)
            paint.textSize = 12.0f
            paint.color = blue
            canvas.drawText("\u65E5", oriXY7.first, oriXY7.second, paint) //日

            val oriXY8 = ReadCardUtils.scaleConversion(7.0f, 27.5f)
            paint.textSize = 12.0f
            paint.color = blue
            canvas.drawText("\u4F4F  \u5740", oriXY8.first, oriXY8.second, paint) //住址
            val addressXY = ReadCardUtils.scaleConversion(17.0f, 27.5f)
            paint.textSize = 14.0f
            paint.color = black
            // Ceiling division splits the address into lines of 11 characters. A 25-character
            // address gives 25/11 = 2 with remainder 3, so 3 lines covering 0–11, 11–22 and 22–25.
            // An empty address draws nothing.
            val line = cardInfo.address.length / 11 + (if (cardInfo.address.length % 11 > 0) 1 else 0)
            var y = addressXY.second
            for (i in 0 until line) {
                var e = (i + 1) * 11
                if (e > cardInfo.address.length) e = cardInfo.address.length
                val substring = cardInfo.address.substring(i * 11, e)
                canvas.drawText(substring, addressXY.first, y, paint) //住址-value - 自动换行
                // Each following address line sits 20 pixels lower. This offset is applied
                // directly and does not go through scaleConversion.
                y += 20f
            }
            val oriXY9 = ReadCardUtils.scaleConversion(7.0f, 45.0f)
            paint.textSize = 14.0f
            paint.color = blue
            canvas.drawText("公民身份证号码", oriXY9.first, oriXY9.second, paint) //公民身份证号码
            val cXY = ReadCardUtils.scaleConversion(30.0f, 45.0f)
            paint.textSize = 14.0f
            paint.color = black
            // letterSpacing exists only from API 21. On older devices the number is drawn with
            // normal spacing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                paint.letterSpacing = 0.3f//设置文字间距，随系统版本自己进行判断
            }
            // Bold and letter spacing stay set on the shared paint after this call. The back pass
            // therefore has to clear them.
            paint.isFakeBoldText = true
            canvas.drawText(cardInfo.id, cXY.first, cXY.second, paint) //公民身份证号码-value

            bgBitmap
        }


        val backBitmap = withContext(Dispatchers.IO) {
            val bgBitmap = Bitmap.createScaledBitmap(
                BitmapFactory.decodeFile(file.absolutePath).copy(Bitmap.Config.ARGB_8888, true),
                396,
                252,
                false
            )
            // reset clears the size, colour, bold and spacing left over from the front pass before
            // the back is drawn.
            paint.reset()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                paint.letterSpacing = 0.0f//设置文字间距，随系统版本自己进行判断
            }
            val canvas = Canvas(bgBitmap)

            val oriXY1 = ReadCardUtils.scaleConversion(20.0f, 39.0f)
            paint.textSize = 14.0f
            paint.color = black
            // On the back, labels are bold and values are drawn with bold switched off.
            paint.isFakeBoldText = true
            canvas.drawText("签发机关", oriXY1.first, oriXY1.second, paint) //签发机关

            val oriXY2 = ReadCardUtils.scaleConversion(20.0f, 46.0f)
            paint.textSize = 14.0f
            paint.color = black
            paint.isFakeBoldText = true
            canvas.drawText("有效期限", oriXY2.first, oriXY2.second, paint) //有效期限

            val oriXY3 = ReadCardUtils.scaleConversion(36.0f, 39.0f)
            paint.textSize = 14.0f
            paint.color = black
            paint.isFakeBoldText = false
            canvas.drawText(cardInfo.issue, oriXY3.first, oriXY3.second, paint) //签发机关-value

            val oriXY4 = ReadCardUtils.scaleConversion(36.0f, 46.0f)
            paint.textSize = 14.0f
            paint.color = black
            paint.isFakeBoldText = false

            // An 8-character date such as "20200315" becomes "2020.03.15". Strings shorter than 8
            // characters pass through unchanged, so the substring calls cannot go out of range.
            val startDateStr =
                if (cardInfo.startDate.length >= 8) "${cardInfo.startDate.substring(0, 4)}.${
                    cardInfo.startDate.substring(
                        4,
                        6
                    )
                }.${cardInfo.startDate.substring(6, 8)}"
                else cardInfo.startDate

            val endDateStr =
                if (cardInfo.endDate.length >= 8) "${cardInfo.endDate.substring(0, 4)}.${
                    cardInfo.endDate.substring(
                        4,
                        6
                    )
                }.${cardInfo.endDate.substring(6, 8)}"
                else cardInfo.endDate

            // Start and end dates are joined with a hyphen, for example "2020.03.15-2040.03.15".
            canvas.drawText(
                "$startDateStr-$endDateStr",
                oriXY4.first,
                oriXY4.second,
                paint
            ) //有效期限-value

            bgBitmap
        }

        // Runs on the caller's dispatcher after both withContext blocks have returned their
        // bitmaps. The front bitmap is always passed first.
        listener.onReadIDCardPhoto(frontBitmap, backBitmap)
    }

}
