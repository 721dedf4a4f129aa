/*
 * Wraps one shared TRTCCloud so the meeting screens can drive a video-call room and receive its
 * events. Entering, switching and leaving each store their callback in a field and return at once;
 * the matching event in the inner listener takes the callback out, clears the field and calls it.
 * Other events pass through to the delegate, but only when one is set. Encoder settings live in
 * two objects, one per camera. Only the object for the camera in use is pushed to the SDK, either
 * when it changes or when that camera is started or switched to.
 */
package com.quanora.vehicle.video.model;

import android.content.Context;
import android.os.Bundle;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The app's meeting wrapper over the video SDK's room ({@link TRTCCloud}): enters, switches and leaves a
 * room with one action callback each, keeps the encoder settings of the front and the back camera apart,
 * and forwards the room's events to the {@link TRTCMeetingDelegate} (the meeting screen).
 */
public class TRTCMeeting {
    /**
     * Created lazily by sharedInstance and dropped by destroySharedInstance, both under the class
     * lock.
     */
    private static TRTCMeeting sInstance;

    /**
     * Fetched once in the constructor and never replaced, so after destroySharedInstance this
     * wrapper must not be reused; only a new sharedInstance gets a new cloud.
     */
    private final TRTCCloud mTRTCCloud;
    /**
     * Null until setDelegate; while null, forwarded events are dropped, though room state and
     * pending callbacks are still updated.
     */
    private TRTCMeetingDelegate mDelegate;
    /**
     * One pending callback per action: a new call replaces any callback not yet answered, so only
     * the latest caller hears the result.
     */
    private TRTCMeetingCallback.ActionCallback mEnterCallback;
    private TRTCMeetingCallback.ActionCallback mExitCallback;
    private TRTCMeetingCallback.ActionCallback mSwitchCallback;
    /**
     * Kept apart per camera so that, for example, a 15 fps setting for the back camera survives
     * while the front one is in use.
     */
    private final TRTCCloudDef.TRTCVideoEncParam mFrontEncParam = new TRTCCloudDef.TRTCVideoEncParam();
    private final TRTCCloudDef.TRTCVideoEncParam mBackEncParam = new TRTCCloudDef.TRTCVideoEncParam();
    /**
     * Ids of remote users now in the room: added on enter, removed on leave and emptied on exit;
     * as a set, it ignores a repeated enter.
     */
    private final Set<String> mUserIds = new HashSet<>();
    /**
     * Tracks which camera the SDK is using; startCameraPreview and switchCamera keep it in step.
     */
    private boolean mIsFrontCamera = true;
    /**
     * Tells setAudioQuality whether to restart capture; startMicrophone sets it, and
     * stopMicrophone and leaveMeeting clear it.
     */
    private boolean mIsMicOn;
    private int mAudioQuality = TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH;
    /**
     * Changed only by the enter and exit results, not by switchRoom.
     */
    private boolean mInRoom;
    private int mRoomId;
    private String mUserId;

    /**
     * Registered in the constructor; each handler updates this class's state before calling out.
     */
    private final TRTCCloudListener mListener = new TRTCCloudListener() {
        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            if (mDelegate != null) mDelegate.onError(errCode, errMsg);
        }

        @Override
        public void onEnterRoom(long result) {
            // A positive result counts as success. Zero or a negative value counts as failure and,
            // cast to int, becomes the code; for example, -1 gives onCallback(-1, "enter room
            // fail").
            mInRoom = result > 0;
            // The field is cleared before the call, so a callback that enters again from inside
            // onCallback can set a new callback that is not wiped afterwards.
            TRTCMeetingCallback.ActionCallback callback = mEnterCallback;
            mEnterCallback = null;
            if (callback != null) {
                if (result > 0) {
                    callback.onCallback(0, "enter room success.");
                } else {
                    callback.onCallback((int) result, "enter room fail");
                }
            }
        }

        @Override
        public void onExitRoom(int reason) {
            // State is reset before anyone is told, so the callback and the delegate see
            // isInRoom() false and an empty user set.
            mInRoom = false;
            mUserIds.clear();
            TRTCMeetingCallback.ActionCallback callback = mExitCallback;
            mExitCallback = null;
            // Reports success whatever the reason; only the delegate receives the reason.
            if (callback != null) callback.onCallback(0, "exit room success.");
            if (mDelegate != null) mDelegate.onExitRoom(reason);
        }

        @Override
        public void onSwitchRoom(int errCode, String errMsg) {
            // The SDK's code and message pass through unchanged; mInRoom and mRoomId are not
            // touched here.
            TRTCMeetingCallback.ActionCallback callback = mSwitchCallback;
            mSwitchCallback = null;
            if (callback != null) callback.onCallback(errCode, errMsg);
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            mUserIds.add(userId);
            if (mDelegate != null) mDelegate.onUserEnterRoom(userId);
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            mUserIds.remove(userId);
            if (mDelegate != null) mDelegate.onUserLeaveRoom(userId);
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            if (mDelegate != null) mDelegate.onUserVideoAvailable(userId, available);
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            if (mDelegate != null) mDelegate.onUserAudioAvailable(userId, available);
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
            if (mDelegate != null) mDelegate.onNetworkQuality(localQuality, remoteQuality);
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            // Returns at once when there is no delegate or no list; otherwise each entry becomes
            // one delegate call with the volume the SDK gave.
            if (mDelegate == null || userVolumes == null) return;
            for (TRTCCloudDef.TRTCVolumeInfo info : userVolumes) {
                // The SDK reports the local user with an empty id.
                String userId = info.userId == null || info.userId.isEmpty() ? mUserId : info.userId;
                mDelegate.onUserVolumeUpdate(userId, info.volume);
            }
        }

        @Override
        public void onScreenCaptureStarted() {
            if (mDelegate != null) mDelegate.onScreenCaptureStarted();
        }

        @Override
        public void onScreenCapturePaused() {
            if (mDelegate != null) mDelegate.onScreenCapturePaused();
        }

        @Override
        public void onScreenCaptureResumed() {
            if (mDelegate != null) mDelegate.onScreenCaptureResumed();
        }

        @Override
        public void onScreenCaptureStopped(int reason) {
            if (mDelegate != null) mDelegate.onScreenCaptureStopped(reason);
        }

        @Override
        public void onSpeedTest(TRTCCloudDef.TRTCSpeedTestResult result, int finishedCount, int totalCount) {
            // Only the result is forwarded; finishedCount and totalCount are dropped.
            if (mDelegate != null) mDelegate.onSpeedTestResult(result);
        }
    };

    private TRTCMeeting(Context context) {
        // The context matters only on the first sharedInstance call.
        mTRTCCloud = TRTCCloud.sharedInstance(context);
        mTRTCCloud.setListener(mListener);
    }

    /**
     * Later calls ignore their context and return the first instance.
     */
    public static synchronized TRTCMeeting sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCMeeting(context);
        }
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        // The next sharedInstance builds a new wrapper, fetching the cloud and registering the
        // listener again; the old wrapper's delegate and pending callbacks do not carry over.
        sInstance = null;
        TRTCCloud.destroySharedInstance();
    }

    public void setDelegate(TRTCMeetingDelegate delegate) {
        mDelegate = delegate;
    }

    public boolean isInRoom() {
        return mInRoom;
    }

    public int getRoomId() {
        return mRoomId;
    }

    public String getUserId() {
        return mUserId;
    }

    /**
     * Stores the room and the user, then enters as an anchor in the video-call scene; the callback
     * fires later from onEnterRoom. mRoomId and mUserId keep the new values even if entering
     * fails.
     */
    public void enterMeeting(int roomId, int sdkAppId, String userId, String userSig, TRTCMeetingCallback.ActionCallback callback) {
        mRoomId = roomId;
        mUserId = userId;
        mEnterCallback = callback;
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = sdkAppId;
        params.userId = userId;
        params.userSig = userSig;
        params.roomId = roomId;
        params.role = TRTCCloudDef.TRTCRoleAnchor;
        mTRTCCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
    }

    /**
     * The new room id is stored before onSwitchRoom reports the outcome; the user id stays as it
     * was.
     */
    public void switchRoom(int roomId, String userSig, TRTCMeetingCallback.ActionCallback callback) {
        mRoomId = roomId;
        mSwitchCallback = callback;
        TRTCCloudDef.TRTCSwitchRoomConfig config = new TRTCCloudDef.TRTCSwitchRoomConfig();
        config.roomId = roomId;
        config.userSig = userSig;
        mTRTCCloud.switchRoom(config);
    }

    /**
     * Preview and microphone are stopped before exitRoom, and clearing mIsMicOn keeps a later
     * setAudioQuality from restarting capture; the callback is answered from onExitRoom.
     */
    public void leaveMeeting(TRTCMeetingCallback.ActionCallback callback) {
        mExitCallback = callback;
        mTRTCCloud.stopLocalPreview();
        mIsMicOn = false;
        mTRTCCloud.stopLocalAudio();
        mTRTCCloud.exitRoom();
    }

    /** Leaves the room; the room itself is closed by the server once its video call is cancelled. */
    public void destroyMeeting(int roomId, TRTCMeetingCallback.ActionCallback callback) {
        // Passes only the callback on; roomId is not read.
        leaveMeeting(callback);
    }

    public void startMicrophone() {
        mIsMicOn = true;
        // Uses the quality last given to setAudioQuality, speech by default.
        mTRTCCloud.startLocalAudio(mAudioQuality);
    }

    public void stopMicrophone() {
        mIsMicOn = false;
        mTRTCCloud.stopLocalAudio();
    }

    public void setAudioQuality(int quality) {
        mAudioQuality = quality;
        // With the microphone off, the value is only stored and takes effect at the next
        // startMicrophone.
        if (mIsMicOn) mTRTCCloud.startLocalAudio(quality);
    }

    public void setSpeaker(boolean useSpeaker) {
        mTRTCCloud.setAudioRoute(useSpeaker ? TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER : TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
    }

    public void enableAudioEvaluation(boolean enable) {
        // Passes 300 to turn volume evaluation on and 0 to turn it off; the reports arrive in
        // onUserVoiceVolume.
        mTRTCCloud.enableAudioVolumeEvaluation(enable ? 300 : 0);
    }

    public void startCameraPreview(boolean isFront, TXCloudVideoView view) {
        mIsFrontCamera = isFront;
        mTRTCCloud.startLocalPreview(isFront, view);
        // Runs after the preview starts, so the chosen camera's own stored settings reach the
        // encoder.
        applyEncParam();
    }

    public void stopCameraPreview() {
        // Leaves mIsFrontCamera as it is, so encoder setters keep targeting the last camera.
        mTRTCCloud.stopLocalPreview();
    }

    public void switchCamera(boolean isFront) {
        // The SDK's switchCamera takes no side and flips the camera, so this guard turns a request
        // for the camera in use into a no-op and keeps mIsFrontCamera matching the device.
        if (mIsFrontCamera != isFront) {
            mIsFrontCamera = isFront;
            mTRTCCloud.switchCamera();
            applyEncParam();
        }
    }

    public void startRemoteView(String userId, TXCloudVideoView view, TRTCMeetingCallback.ActionCallback callback) {
        // Always uses the big stream, and the callback is answered at once with 0 without waiting
        // for video.
        mTRTCCloud.startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, view);
        if (callback != null) callback.onCallback(0, "start remote view success.");
    }

    public void stopRemoteView(String userId, TRTCMeetingCallback.ActionCallback callback) {
        mTRTCCloud.stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
        if (callback != null) callback.onCallback(0, "stop remote view success.");
    }

    public void setRemoteViewFillMode(String userId, int fillMode) {
        mTRTCCloud.setRemoteViewFillMode(userId, fillMode);
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        mTRTCCloud.muteRemoteAudio(userId, mute);
    }

    public void setLocalViewMirror(int type) {
        mTRTCCloud.setLocalViewMirror(type);
    }

    public void enableVideoEncMirror(boolean enable) {
        mTRTCCloud.setVideoEncoderMirror(enable);
    }

    public void setLocalVideoRotation(int rotation) {
        mTRTCCloud.setLocalViewRotation(rotation);
    }

    public void setVideoEncoderRotation(int rotation) {
        mTRTCCloud.setVideoEncoderRotation(rotation);
    }

    public void setNetworkQosParam(TRTCCloudDef.TRTCNetworkQosParam param) {
        mTRTCCloud.setNetworkQosParam(param);
    }

    /**
     * Each encoder setter edits the chosen camera's settings and pushes them only if that camera
     * is in use; for example, with the front camera on, setVideoFps(15, false) only stores 15
     * until switchCamera(false).
     */
    public void setVideoResolution(int resolution, boolean isFront) {
        encParam(isFront).videoResolution = resolution;
        applyEncParam(isFront);
    }

    public void setVideoFps(int fps, boolean isFront) {
        encParam(isFront).videoFps = fps;
        applyEncParam(isFront);
    }

    public void setVideoBitrate(int bitrate, boolean isFront) {
        encParam(isFront).videoBitrate = bitrate;
        applyEncParam(isFront);
    }

    public void setMinVideoBitrate(int bitrate, boolean isFront) {
        encParam(isFront).minVideoBitrate = bitrate;
        applyEncParam(isFront);
    }

    /** Portrait or landscape encoding for the given camera. */
    public void setVideoEncoderParam(boolean portrait, boolean isFront) {
        encParam(isFront).videoResolutionMode = portrait
                ? TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT : TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE;
        applyEncParam(isFront);
    }

    /** Portrait or landscape encoding for the camera in use. */
    public void setLocalVideoParam(boolean portrait) {
        // Follows mIsFrontCamera, so the change is pushed at once.
        setVideoEncoderParam(portrait, mIsFrontCamera);
    }

    public void startScreenCapture(TRTCCloudDef.TRTCVideoEncParam encParam, TRTCCloudDef.TRTCScreenShareParams shareParams) {
        // Shares the screen on the big stream with the given parameters; the per-camera settings
        // are not involved.
        mTRTCCloud.startScreenCapture(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, encParam, shareParams);
    }

    public void stopScreenCapture() {
        mTRTCCloud.stopScreenCapture();
    }

    public void enableCustomVideoCapture(int streamType, boolean enable) {
        mTRTCCloud.enableCustomVideoCapture(streamType, enable);
    }

    public void sendCustomVideoData(int streamType, TRTCCloudDef.TRTCVideoFrame frame) {
        mTRTCCloud.sendCustomVideoData(streamType, frame);
    }

    public void setLocalVideoRenderListener(int pixelFormat, int bufferType, TRTCCloudListener.TRTCVideoRenderListener listener) {
        mTRTCCloud.setLocalVideoRenderListener(pixelFormat, bufferType, listener);
    }

    /**
     * Returns the held object itself, so the setters change it in place.
     */
    private TRTCCloudDef.TRTCVideoEncParam encParam(boolean isFront) {
        return isFront ? mFrontEncParam : mBackEncParam;
    }

    private void applyEncParam(boolean isFront) {
        // Settings for the camera not in use are kept and pushed later by startCameraPreview or
        // switchCamera.
        if (isFront == mIsFrontCamera) applyEncParam();
    }

    private void applyEncParam() {
        // Pushes the whole object, so fields no setter touched keep the values of a new
        // TRTCVideoEncParam.
        mTRTCCloud.setVideoEncoderParam(encParam(mIsFrontCamera));
    }
}
