/*
 * Plays one audio source at a time through a single shared MediaPlayer. Callers set the source and
 * the callback, then call start, which releases any earlier player, prepares the new one in the
 * background and begins playing when it is ready. getAudioDuration reads an audio's length
 * separately, without touching the player.
 */
package com.quanora.vehicle.utils.audioPlayer;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;

/** One shared audio player (android.media.MediaPlayer) for the recorded voice notes. */
public class AudioPlayerManager {
    private static AudioPlayerManager instance;

    private MediaPlayer player;
    private String dataSource;
    private PlayerCallback callback;

    public static synchronized AudioPlayerManager get() {
        if (instance == null) {
            instance = new AudioPlayerManager();
        }
        return instance;
    }

    public AudioPlayerManager setDataSource(String url) {
        this.dataSource = url;
        return this;
    }

    public AudioPlayerManager setCallback(PlayerCallback callback) {
        this.callback = callback;
        return this;
    }

    public void start() {
        // Releasing first means a new start abandons the earlier playback, and none of the old
        // player's listeners fire again.
        release();
        player = new MediaPlayer();
        final MediaPlayer mp = player;
        try {
            if (callback != null) callback.onPreparing(dataSource, this);
            mp.setDataSource(dataSource);
            // The listeners read callback and dataSource when they fire, so changing either before
            // an event arrives changes what is reported.
            mp.setOnPreparedListener(p -> {
                p.start();
                if (callback != null) {
                    callback.onGetMaxDuration(p.getDuration());
                    callback.onPlaying(dataSource, this);
                }
            });
            mp.setOnCompletionListener(p -> {
                if (callback != null) callback.onFinished(dataSource, this);
            });
            mp.setOnErrorListener((p, what, extra) -> {
                if (callback != null) callback.onError(dataSource, this);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            });
            mp.setOnBufferingUpdateListener((p, percent) -> {
                if (callback != null) callback.onBufferingUpdate(percent, this);
            });
            // Preparation runs in the background, and a failure there arrives through the error
            // listener; a bad source or state at this point lands in the catch instead.
            mp.prepareAsync();
        } catch (Exception e) {
            if (callback != null) callback.onError(dataSource, this);
        }
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            if (callback != null) callback.onPause(dataSource, this);
        }
    }

    /**
     * stop throws IllegalStateException when the player is not yet prepared. The exception is
     * ignored so that onStop is still reported.
     */
    public void stop() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            if (callback != null) callback.onStop(dataSource, this);
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** Length of the audio at url in milliseconds, 0 when it can't be read. */
    public int getAudioDuration(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url, new java.util.HashMap<>());
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata gives the length as a decimal string in milliseconds; an absent value
            // or any read failure yields 0.
            return d == null ? 0 : Integer.parseInt(d);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
