// Stand-in for AndroidMP3Recorder's recorder (com.czt.mp3recorder.Mp3Recorder), not served by any registry
// (it captures the microphone and encodes with LAME through JNI). This one has no microphone: it times the
// recording on the main looper, reports the elapsed time through the Callback, and on stop writes a real MP3
// file of that length (MPEG-1 Layer III frames, 128 kbit/s, 44.1 kHz, carrying silence).
package com.czt.mp3recorder;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Mp3Recorder {
    public interface Callback {
        void onStart();

        void onPause();

        void onResume();

        void onStop(int action);

        void onReset();

        void onRecording(double duration, double volume);

        void onMaxDurationReached();
    }

    public static final int ACTION_RESET = 1;
    public static final int ACTION_STOP_ONLY = 2;
    public static final int ACTION_STOP_AND_SAVE = 3;

    private static final int FRAME_BYTES = 417; // 144 * 128000 / 44100
    private static final double FRAME_MS = 1152 * 1000.0 / 44100;
    private static final long TICK_MS = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String outputFile;
    private int maxDuration; // seconds, 0 = none
    private Callback callback;
    private boolean recording;
    private long startedAt;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording) return;
            double elapsed = elapsed();
            if (callback != null) callback.onRecording(elapsed, 0);
            if (maxDuration > 0 && elapsed >= maxDuration * 1000.0) {
                if (callback != null) callback.onMaxDurationReached();
                stop(ACTION_STOP_AND_SAVE);
                return;
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    public Mp3Recorder setOutputFile(String path) {
        outputFile = path;
        return this;
    }

    public Mp3Recorder setMaxDuration(int seconds) {
        maxDuration = seconds;
        return this;
    }

    public Mp3Recorder setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public boolean isRecording() {
        return recording;
    }

    public void start() {
        if (recording) return;
        recording = true;
        startedAt = SystemClock.elapsedRealtime();
        if (callback != null) callback.onStart();
        handler.postDelayed(tick, TICK_MS);
    }

    public void stop(int action) {
        if (!recording) return;
        double elapsed = elapsed();
        recording = false;
        handler.removeCallbacks(tick);
        if (callback != null) callback.onRecording(elapsed, 0);
        if (action == ACTION_RESET) {
            if (outputFile != null) new File(outputFile).delete();
            if (callback != null) callback.onReset();
            return;
        }
        try {
            writeSilence(elapsed);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (callback != null) callback.onStop(action);
    }

    private double elapsed() {
        return SystemClock.elapsedRealtime() - startedAt;
    }

    private void writeSilence(double ms) throws IOException {
        File file = new File(outputFile);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        int frames = Math.max(1, (int) Math.ceil(ms / FRAME_MS));
        byte[] frame = new byte[FRAME_BYTES];
        // MPEG-1 Layer III, no CRC, 128 kbit/s, 44.1 kHz, no padding, joint stereo; side info and main data
        // zero (no granule data: silence)
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        frame[3] = (byte) 0x64;
        try (FileOutputStream out = new FileOutputStream(file)) {
            for (int i = 0; i < frames; i++) out.write(frame);
        }
    }
}
