/*
 * Plain mutable holder that the member list adapter reads when it binds an item; nothing here
 * calls the SDK or checks the values it stores.
 */
package com.quanora.vehicle.video.ui;

import com.tencent.rtmp.ui.TXCloudVideoView;

/** One participant of the meeting: who it is, its video view and what it currently sends. */
public class MemberEntity {
    /**
     * The adapter's bindQuality passes these values straight to setImageLevel on the signal icon,
     * so each one selects a drawable level.
     */
    public static final int QUALITY_GOOD = 1;
    public static final int QUALITY_NORMAL = 2;
    public static final int QUALITY_BAD = 3;

    private String userId;
    private String userName;
    private String userAvatar;
    private String recType;
    /** Public, as the meeting screens read and write it as a field. */
    public TXCloudVideoView tXCloudVideoView;
    private boolean needFresh;
    /**
     * A new member starts at normal quality until an update replaces it.
     */
    private int quality = QUALITY_NORMAL;
    /**
     * Shown unscaled as the progress of the item's volume bar.
     */
    private int audioVolume;
    /**
     * When true, the adapter does not move tXCloudVideoView into the item and leaves it wherever
     * it is attached.
     */
    private boolean isShowOutSide;
    private boolean isAudioAvailable;
    /**
     * The item shows video only when this is true and isMuteVideo is false; otherwise it shows the
     * avatar.
     */
    private boolean isVideoAvailable;
    private boolean isMuteAudio;
    private boolean isMuteVideo;
    /**
     * The volume bar appears only when this and isAudioAvailable are both true.
     */
    private boolean isShowAudioEvaluation;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserAvatar() { return userAvatar; }
    public void setUserAvatar(String userAvatar) { this.userAvatar = userAvatar; }
    public String getRecType() { return recType; }
    public void setRecType(String recType) { this.recType = recType; }
    public TXCloudVideoView getTXCloudVideoView() { return tXCloudVideoView; }
    public void setTXCloudVideoView(TXCloudVideoView view) { this.tXCloudVideoView = view; }
    public boolean isNeedFresh() { return needFresh; }
    public void setNeedFresh(boolean needFresh) { this.needFresh = needFresh; }
    public int getQuality() { return quality; }
    public void setQuality(int quality) { this.quality = quality; }
    public int getAudioVolume() { return audioVolume; }
    public void setAudioVolume(int audioVolume) { this.audioVolume = audioVolume; }
    public boolean isShowOutSide() { return isShowOutSide; }
    public void setShowOutSide(boolean showOutSide) { isShowOutSide = showOutSide; }
    public boolean isAudioAvailable() { return isAudioAvailable; }
    public void setAudioAvailable(boolean audioAvailable) { isAudioAvailable = audioAvailable; }
    public boolean isVideoAvailable() { return isVideoAvailable; }
    public void setVideoAvailable(boolean videoAvailable) { isVideoAvailable = videoAvailable; }
    public boolean isMuteAudio() { return isMuteAudio; }
    public void setMuteAudio(boolean muteAudio) { isMuteAudio = muteAudio; }
    public boolean isMuteVideo() { return isMuteVideo; }
    public void setMuteVideo(boolean muteVideo) { isMuteVideo = muteVideo; }
    public boolean isShowAudioEvaluation() { return isShowAudioEvaluation; }
    public void setShowAudioEvaluation(boolean showAudioEvaluation) { isShowAudioEvaluation = showAudioEvaluation; }
}
