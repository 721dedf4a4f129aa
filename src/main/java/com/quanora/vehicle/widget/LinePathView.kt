/*
 * A signature-style drawing pad: touch events build a smoothed Path for the current stroke, and on
 * finger-up that stroke is painted into an off-screen bitmap created in onSizeChanged, which
 * onDraw shows beneath the live path. The bitmap is the single record of committed ink, so clear,
 * save and trimming all read or repaint it. It must exist, which means the view has been laid out,
 * before onDraw or a useful save. Saving rotates the bitmap, can crop it to the inked area plus a
 * margin, and writes it as a PNG.
 */
package com.quanora.vehicle.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.quanora.vehicle.R

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class LinePathView : View {
    /**
     * Last accepted touch point; touchMove uses it as the quadratic control point and only
     * advances it after a large enough move.
     */
    private var mX: Float = 0f
    private var mY: Float = 0f
    private var cacheCanvas: Canvas? = null
    /**
     * Off-screen image of all finished strokes; it is replaced, and so wiped, on every size
     * change.
     */
    private var cachebBitmap: Bitmap? = null

    /**
     * Becomes true only on a move event, so a tap without movement leaves it false; clear and
     * resizes reset it.
     */
    var touched = false
        private set
    private val mGesturePaint = Paint()
    private val mPath = Path()

    private var mPaintWidth = 10
    private var mPenColor = Color.BLACK
    private var mBackColor = Color.WHITE
    private lateinit var mContext: Context
  

    var touch: Touch? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
        // The background comes from a color resource instead of the white default; the pen stays
        // black with a 10 px stroke until the setters change it.
        mBackColor = ContextCompat.getColor(context.applicationContext,R.color.colorF5)
        mGesturePaint.isAntiAlias = true
        mGesturePaint.style = Paint.Style.STROKE
        mGesturePaint.strokeWidth = mPaintWidth.toFloat()
        mGesturePaint.color = mPenColor
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // A fresh bitmap at the new size drops whatever was drawn before, so the touched flag is
        // reset to match.
        cachebBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        if (null != cachebBitmap) {
            cacheCanvas = Canvas(cachebBitmap!!)
        }
        if (null != cacheCanvas) {
            cacheCanvas!!.drawColor(mBackColor)
        }
        touched = false

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The listener hears true for every event, and on moves it hears false right after, once
        // the stroke has started.
        touch?.OnTouch(true)
        val action = event.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                touchDown(event)
            }
            MotionEvent.ACTION_MOVE -> {
                touched = true
                touch?.OnTouch(false)
                touchMove(event)
            }
            MotionEvent.ACTION_UP -> {
                // Finger-up commits the stroke into the cache and empties the live path so it is
                // not drawn twice.
                cacheCanvas?.drawPath(mPath, mGesturePaint)
                mPath.reset()
            }
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Cached strokes are drawn first and the unfinished path on top; this throws if layout has
        // not yet created the bitmap.
        canvas.drawBitmap(cachebBitmap!!, 0f, 0f, mGesturePaint)
        canvas.drawPath(mPath, mGesturePaint)
    }


    private fun touchDown(event: MotionEvent) {
        // Each touch-down starts a new path; the previous stroke was already committed on
        // finger-up.
        mPath.reset()
        val x = event.x
        val y = event.y

        mX = x
        mY = y
        mPath.moveTo(mX, mY)
    }

    private fun touchMove(event: MotionEvent) {
        val x = event.x
        val y = event.y

        val dx = Math.abs(x - mX)
        val dy = Math.abs(y - mY)
        // Moves under 3 px on both axes are skipped without updating mX/mY, so tiny moves add up
        // until one crosses the threshold.
        if (dx >= 3 || dy >= 3) {
            // The old point becomes the control point and the midpoint becomes the end, e.g.
            // moving from (10,10) to (14,10) gives quadTo(10,10,12,10), which smooths the joints
            // between segments.
            val cX = (x + mX) / 2
            val cY = (y + mY) / 2
            mPath.quadTo(mX, mY, cX, cY)
            mX = x
            mY = y
        }
    }

    fun clear() {
        if (null != cacheCanvas) {
            touched = false
            mGesturePaint.color = mPenColor
            // CLEAR mode erases every pixel to transparent, and the next fill repaints the current
            // background color.
            cacheCanvas?.drawColor(mBackColor, PorterDuff.Mode.CLEAR)
            mGesturePaint.color = mPenColor
            cacheCanvas?.drawColor(mBackColor)
            invalidate()
        }
    }

    fun save(path: String) {
        save(path, false, 0) {}
    }

    fun save(path: String, clearBlank: Boolean, blank: Int, back: (Boolean) -> Unit) {

        // No bitmap means the view was never sized; the callback receives false and nothing is
        // written.
        if (null == cachebBitmap) {
            back(false)
            return
        }
        val matrix = Matrix()
        // The saved image is rotated by -90 degrees relative to the on-screen drawing; the cache
        // itself stays unrotated.
        matrix.postRotate(-90f)
        var bitmap = Bitmap.createBitmap(cachebBitmap!!, 0, 0, cachebBitmap!!.width, cachebBitmap!!.height, matrix, true)

        if (clearBlank) {
            bitmap = clearBlank(bitmap, blank)
        }
        val baos = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val photoBytes = baos.toByteArray()
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        if (file.exists()) {
            file.delete()
        }
        val fop = FileOutputStream(file)
        fop.write(photoBytes)
        fop.close()
        // Reached only if compressing and writing finished without throwing.
        back(true)
    }

    val bitMap: Bitmap
        get() {
            // The drawing cache is copied because it is released when caching is disabled again;
            // if no cache is produced, the view is rendered into a new bitmap instead.
            setDrawingCacheEnabled(true)
            buildDrawingCache()
            val bitmap = getDrawingCache()?.let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) }
                ?: convertViewToBitmap(this)
            setDrawingCacheEnabled(false)
            return bitmap
        }


    /**
     * Finds the tightest box of pixels that differ from mBackColor by scanning rows from the top
     * and bottom and columns from the left and right, each loop stopping at its first hit. The
     * match is exact, so anti-aliased or differently colored pixels count as ink.
     */
    private fun clearBlank(bp: Bitmap, blank: Int): Bitmap {
        val HEIGHT = bp.height
        val WIDTH = bp.width
        var top = 0
        var left = 0
        var right = 0
        var bottom = 0
        var buffer: IntArray
        loop@ for (y in 0 until HEIGHT) {
            buffer = IntArray(WIDTH)
            bp.getPixels(buffer, 0, WIDTH, 0, y, WIDTH, 1)
            for (x in 0 until WIDTH) {
                if (buffer[x] != mBackColor) {
                    top = y
                    break@loop
                }
            }
        }
        loop@ for (y in HEIGHT - 1 downTo 0) {
            buffer = IntArray(WIDTH)
            bp.getPixels(buffer, 0, WIDTH, 0, y, WIDTH, 1)
            for (x in 0 until WIDTH) {
                if (buffer[x] != mBackColor) {
                    bottom = y

                    break@loop
                }
            }
        }
        loop@ for (x in 0 until WIDTH) {
            buffer = IntArray(HEIGHT)
            bp.getPixels(buffer, 0, 1, x, 0, 1, HEIGHT)
            for (y in 0 until HEIGHT) {
                if (buffer[y] != mBackColor) {
                    left = x
                    break@loop
                }
            }
        }
        loop@ for (x in WIDTH - 1 downTo 1) {
            buffer = IntArray(HEIGHT)
            bp.getPixels(buffer, 0, 1, x, 0, 1, HEIGHT)
            for (y in 0 until HEIGHT) {
                if (buffer[y] != mBackColor) {
                    right = x
                    break@loop
                }
            }
        }

        //去除边界
        val blanks = if (blank >= 0) blank else 0

        // Negative margins count as 0; each edge is widened by the margin and clamped to the
        // bitmap, e.g. left 50, right 300 and margin 10 on a 320 px width give x 40 and width 270.
        var tmpleft = left - blanks

        if (tmpleft <= 0) {
            tmpleft = 0
        }

        // tmpright holds the top edge minus the margin, clamped at zero, and is used as the crop's
        // y origin.
        var tmpright = top - blanks
        if (tmpright <= 0) {
            tmpright = 0
        }

        var tmpwidth = right + blanks
        if (tmpwidth > WIDTH - 1) {
            tmpwidth = WIDTH - 1
        }
        tmpwidth = tmpwidth - tmpleft;


        var tmpheight = bottom + blanks
        if (tmpheight > HEIGHT - 1) {
            tmpheight = HEIGHT - 1
        }
        tmpheight = tmpheight - tmpright

        // If no ink is found, every edge stays 0, so with margin 0 the size is 0 and the bitmap is
        // returned uncropped; with a positive margin the crop is a margin-sized square at the
        // corner.
        if (tmpwidth <= 0 || tmpheight <= 0) {
            return bp
        }
        return Bitmap.createBitmap(bp, tmpleft, tmpright, tmpwidth, tmpheight)
    }

    fun setPaintWidth(mPaintWidth: Int) {
        var mPaintWidth = mPaintWidth
        // Zero or negative widths fall back to the 10 px default.
        if (mPaintWidth <= 0) {
            mPaintWidth = 10
        }
        this.mPaintWidth = mPaintWidth
        mGesturePaint.strokeWidth = mPaintWidth.toFloat()
    }

    fun setBackColor(backColor: Int) {
        // Only affects later clears, resizes and trimming; pixels already in the cache keep their
        // old background.
        mBackColor = backColor
    }


    fun setPenColor(mPenColor: Int) {
        this.mPenColor = mPenColor
        // Applied to the paint at once, so the unfinished stroke and all later ones use it.
        mGesturePaint.color = mPenColor
    }

    /**
     * Callback notified from onTouchEvent as described there.
     */
    interface  Touch {
        fun OnTouch(isTouch:Boolean)
    }
    /**
     * Renders the view's full draw pass, background included, into a bitmap of its current size;
     * used when the drawing cache is unavailable.
     */
    fun convertViewToBitmap(view:View): Bitmap {
        // 创建对应大小的bitmap
        val bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap;

    }
}
