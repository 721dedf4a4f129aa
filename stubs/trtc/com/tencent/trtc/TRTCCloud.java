// Stand-in for the video SDK's TRTCCloud (com.tencent.trtc; the real SDK is native code that needs a device and
// the vendor's cloud). A plain room: enterRoom answers the listener's onEnterRoom, exitRoom its onExitRoom,
// switchRoom its onSwitchRoom (all posted on the main looper); local preview puts a TextureView into the
// given view; no remote user ever joins, no media flows. It keeps the state it is given so it can be read.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCCloud {
    private static TRTCCloud sInstance;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TRTCCloudListener mListener;
    private TRTCCloudDef.TRTCParams mParams;
    private boolean mInRoom;
    private boolean mLocalAudio;
    private boolean mLocalPreview;
    private boolean mScreenCapture;
    private boolean mCustomCapture;
    private TRTCCloudDef.TRTCVideoEncParam mEncParam = new TRTCCloudDef.TRTCVideoEncParam();

    private TRTCCloud(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCCloud(context);
        }
        return sInstance;
    }

    /**
     * Only the static reference is dropped: nothing is stopped or released, and callbacks already
     * posted still reach the old listener, whereas the SDK destroys the instance and frees its
     * resources.
     */
    public static synchronized void destroySharedInstance() {
        sInstance = null;
    }

    public void setListener(TRTCCloudListener listener) {
        mListener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        mParams = params;
        final long start = System.currentTimeMillis();
        mHandler.post(() -> {
            boolean ok = params != null && params.roomId != 0 && params.userId != null && params.userId.length() > 0;
            mInRoom = ok;
            if (mListener != null) {
                mListener.onEnterRoom(ok ? Math.max(1, System.currentTimeMillis() - start) : -3301);
            }
        });
    }

    public void exitRoom() {
        mHandler.post(() -> {
            mInRoom = false;
            if (mListener != null) {
                mListener.onExitRoom(0);
            }
        });
    }

    public void switchRoom(TRTCCloudDef.TRTCSwitchRoomConfig config) {
        mHandler.post(() -> {
            if (mParams != null && config != null) {
                mParams.roomId = config.roomId;
                mParams.userSig = config.userSig;
            }
            if (mListener != null) {
                mListener.onSwitchRoom(0, "");
            }
        });
    }

    public boolean isInRoom() {
        return mInRoom;
    }

    public TRTCCloudDef.TRTCParams getParams() {
        return mParams;
    }

    public void startLocalAudio(int quality) { mLocalAudio = true; }
    public void stopLocalAudio() { mLocalAudio = false; }
    public boolean isLocalAudio() { return mLocalAudio; }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        mLocalPreview = true;
        if (view != null) {
            view.getVideoView();
        }
    }

    public void stopLocalPreview() { mLocalPreview = false; }
    public boolean isLocalPreview() { return mLocalPreview; }
    /**
     * Does nothing here, unlike the SDK, which swaps between the front and rear cameras.
     */
    public void switchCamera() {}

    /**
     * Only ensures the view holds a TextureView; nothing is ever drawn into it, whereas the SDK
     * renders that remote user's video there.
     */
    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        if (view != null) {
            view.getVideoView();
        }
    }

    public void stopRemoteView(String userId, int streamType) {}
    public void setRemoteViewFillMode(String userId, int mode) {}
    public void muteRemoteAudio(String userId, boolean mute) {}
    /**
     * Ignored here, and isLocalAudio is not changed, whereas the SDK stops sending local audio
     * while muted.
     */
    public void muteLocalAudio(boolean mute) {}

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        if (param != null) mEncParam = param;
    }

    public TRTCCloudDef.TRTCVideoEncParam getVideoEncoderParam() { return mEncParam; }
    public void setNetworkQosParam(TRTCCloudDef.TRTCNetworkQosParam param) {}
    public void setLocalViewMirror(int mirrorType) {}
    public void setVideoEncoderMirror(boolean mirror) {}
    public void setLocalViewRotation(int rotation) {}
    public void setVideoEncoderRotation(int rotation) {}
    public void setAudioRoute(int route) {}
    public void enableAudioVolumeEvaluation(int intervalMs) {}

    public void enableCustomVideoCapture(int streamType, boolean enable) { mCustomCapture = enable; }
    public void sendCustomVideoData(int streamType, TRTCCloudDef.TRTCVideoFrame frame) {}

    public int setLocalVideoRenderListener(int pixelFormat, int bufferType, TRTCCloudListener.TRTCVideoRenderListener listener) {
        return 0;
    }

    public void startScreenCapture(int streamType, TRTCCloudDef.TRTCVideoEncParam encParams, TRTCCloudDef.TRTCScreenShareParams shareParams) {
        mScreenCapture = true;
        mHandler.post(() -> { if (mListener != null) mListener.onScreenCaptureStarted(); });
    }

    public void stopScreenCapture() {
        if (!mScreenCapture) return;
        mScreenCapture = false;
        mHandler.post(() -> { if (mListener != null) mListener.onScreenCaptureStopped(0); });
    }
}
