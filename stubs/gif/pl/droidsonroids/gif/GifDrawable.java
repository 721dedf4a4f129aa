package pl.droidsonroids.gif;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for android-gif-drawable's GifDrawable (the served library decodes GIFs in a native library built for
 * Android devices only): draws the drawable it wraps (the first frame) and keeps whether it runs.
 */
public class GifDrawable extends Drawable implements Animatable {
    private final Drawable frame;
    private boolean running;

    public GifDrawable(Drawable frame) {
        this.frame = frame;
    }

    @Override public void start() { running = true; invalidateSelf(); }
    @Override public void stop() { running = false; }
    @Override public boolean isRunning() { return running; }

    @Override
    public void draw(Canvas canvas) {
        if (frame != null) frame.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (frame != null) frame.setBounds(bounds);
    }

    @Override public int getIntrinsicWidth() { return frame != null ? frame.getIntrinsicWidth() : -1; }
    @Override public int getIntrinsicHeight() { return frame != null ? frame.getIntrinsicHeight() : -1; }
    @Override public void setAlpha(int alpha) { if (frame != null) frame.setAlpha(alpha); }
    @Override public void setColorFilter(ColorFilter colorFilter) { if (frame != null) frame.setColorFilter(colorFilter); }
    @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
