/*
 * Listener for AudioPlayerManager's playback events. Most events carry the data source that was
 * playing and the manager; onBufferingUpdate gives a percentage from 0 to 100, and
 * onGetMaxDuration gives the length in milliseconds.
 */
package com.quanora.vehicle.utils.audioPlayer;

/** Playback events of {@link AudioPlayerManager}. */
public interface PlayerCallback {
    void onPreparing(Object dataSource, AudioPlayerManager manager);

    void onPlaying(Object dataSource, AudioPlayerManager manager);

    void onSeeking(Object dataSource, AudioPlayerManager manager);

    void onPause(Object dataSource, AudioPlayerManager manager);

    void onStop(Object dataSource, AudioPlayerManager manager);

    void onError(Object dataSource, AudioPlayerManager manager);

    void onFinished(Object dataSource, AudioPlayerManager manager);

    void onProgress(int progress, Object dataSource, AudioPlayerManager manager);

    void onBufferingUpdate(int percent, AudioPlayerManager manager);

    void onGetMaxDuration(int maxDuration);
}
