/*
 * Drawable that tiles a list of text labels as a rotated, staggered watermark over a light
 * translucent background. draw measures the widest label to size the horizontal tiles and rotates
 * the canvas. It then fills rows, stacking every label in each tile.
 */
package com.quanora.vehicle.utils.readcard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class WaterMarkBg extends Drawable {

    private final Paint paint = new Paint();

    private final List<String> labels;
    private final Context context;
    private final int degress;
    private final int fontSize;

    public WaterMarkBg(Context context, List<String> labels, int degress, int fontSize) {
        this.labels = labels;
        this.context = context;
        this.degress = degress;
        this.fontSize = fontSize;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Width and height come from the right and bottom edges, so the grid takes the bounds as
        // starting at 0.
        final Rect bounds = getBounds();
        int width = bounds.right;
        int height = bounds.bottom;
        //背景色
        canvas.drawColor(Color.parseColor("#40F3F5F9"));
        //画笔颜色
        paint.setColor(Color.parseColor("#90AEAEAE"));
        //画笔抗锯齿
        paint.setAntiAlias(true);
        //画笔字体大小
        paint.setTextSize(sp2px(context, fontSize));

        // restore below undoes the rotation, so later drawing on the same canvas is not rotated.
        canvas.save();
        //绘制旋转角度
        canvas.rotate(degress);
        //计算分块区域的大小 【单位：像素】
        float textWidth = paint.measureText(labels.get(0));
        // The widest label sets the tile width; labels.get(0) above throws on an empty list.
        for (int i = 1; i < labels.size(); i++) {
            float labelWidth = paint.measureText(labels.get(i));
            if (textWidth < labelWidth) {
                textWidth = labelWidth;
            }
        }
        // Rows start at a tenth of the height and advance by that tenth plus 80 px: for height
        // 1000, y = 100, 280, 460, 640, 820, 1000, six rows.
        int y = height / 10;
        int step = y;
        int i = 0;
        while (y <= height) {
            // odd rows are shifted right by one text width
            float x = -width + (i % 2) * textWidth;
            i++;
            // x starts at -width so the tiles reach left of the rotation origin; stepping 2 *
            // textWidth leaves a one-width gap that the next row's shift fills.
            while (x < width) {
                int j = 0;
                for (String label : labels) {
                    canvas.drawText(label, x, y + j, paint);
                    j += 60;
                }
                x += 2 * textWidth;
            }
            y += step + 80;
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }


    /**
     * Rounds to the nearest pixel: 14 sp at scaledDensity 2.625 gives 36.75 + 0.5 = 37.25,
     * truncated to 37.
     */
    public static int sp2px(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }
}
