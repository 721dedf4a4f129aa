/*
 * Holds two flags in one eagerly created static instance. The setters only store values, so a
 * change reaches the SDK only when a caller applies it, as the settings dialog does.
 */
package com.quanora.vehicle.video.ui.widget.feature;

/** The meeting's feature switches, shared by the meeting screens and the settings dialog. */
public class FeatureConfig {
    private static final FeatureConfig sInstance = new FeatureConfig();

    private boolean isAudioVolumeEvaluation = true;
    private boolean isRecording;

    public static FeatureConfig getInstance() {
        return sInstance;
    }

    public boolean isAudioVolumeEvaluation() { return isAudioVolumeEvaluation; }
    public void setAudioVolumeEvaluation(boolean enable) { isAudioVolumeEvaluation = enable; }
    public boolean isRecording() { return isRecording; }
    public void setRecording(boolean recording) { isRecording = recording; }
}
