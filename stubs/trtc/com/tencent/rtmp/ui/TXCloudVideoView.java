// Stand-in for the video SDK's TXCloudVideoView (com.tencent.rtmp.ui, not served in a form that runs
// under the JVM): a plain FrameLayout that holds the TextureView video is drawn into.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private TextureView mVideoView;

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts the given video view into this one (replacing the previous one). */
    public void addVideoView(TextureView videoView) {
        if (mVideoView != null && mVideoView.getParent() == this) {
            removeView(mVideoView);
        }
        mVideoView = videoView;
        if (videoView != null && videoView.getParent() == null) {
            addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void removeVideoView() {
        if (mVideoView != null && mVideoView.getParent() == this) {
            removeView(mVideoView);
        }
        mVideoView = null;
    }

    /** The video view, created on first use. */
    public TextureView getVideoView() {
        if (mVideoView == null) {
            addVideoView(new TextureView(getContext()));
        }
        return mVideoView;
    }
}
