/*
 * Implemented by the meeting screen and registered through TRTCMeeting.setDelegate, which calls
 * these methods from the SDK listener only while a delegate is set.
 */
package com.quanora.vehicle.video.model;

import com.tencent.trtc.TRTCCloudDef;
import java.util.List;

/** What happens in the meeting room, as the meeting screens receive it from {@link TRTCMeeting}. */
public interface TRTCMeetingDelegate {
    void onError(int code, String message);

    void onExitRoom(int reason);

    void onUserEnterRoom(String userId);

    void onUserLeaveRoom(String userId);

    void onUserVideoAvailable(String userId, boolean available);

    void onUserAudioAvailable(String userId, boolean available);

    /**
     * The local user arrives under the id given to enterMeeting rather than an empty id.
     */
    void onUserVolumeUpdate(String userId, int volume);

    void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, List<TRTCCloudDef.TRTCQuality> remoteQuality);

    void onSpeedTestResult(TRTCCloudDef.TRTCSpeedTestResult result);

    void onScreenCaptureStarted();

    void onScreenCapturePaused();

    void onScreenCaptureResumed();

    void onScreenCaptureStopped(int reason);
}
