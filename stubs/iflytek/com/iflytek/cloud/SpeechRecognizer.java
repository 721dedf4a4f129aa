// Stand-in for iFlytek MSC speech (com.iflytek.cloud, a vendor SDK with a native library and a cloud
// service): the dictation engine. It keeps the parameters and runs a listening session on the main
// looper, but no audio ever reaches it: what it hears is the text of the setting vehicle.speech
// (system property), delivered as the session's one, last dictation result (the engine's JSON). With
// the setting unset no speech comes in: after the front end point (VAD_BOS) passes in silence the
// session ends with "no speech" (what the real engine reports), and no result is delivered.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    public static final String SETTING = "vehicle.speech";
    private static SpeechRecognizer recognizer;
    private final Map<String, String> params = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecognizerListener listener;
    private boolean listening;
    private final Runnable silence = new Runnable() {
        @Override
        public void run() {
            if (!listening) return;
            listening = false;
            RecognizerListener l = listener;
            if (l != null) l.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA, "no speech was heard"));
        }
    };

    private SpeechRecognizer() {
    }

    public static synchronized SpeechRecognizer createRecognizer(Context context, final InitListener initListener) {
        if (recognizer == null) recognizer = new SpeechRecognizer();
        if (initListener != null) {
            recognizer.handler.post(new Runnable() {
                @Override
                public void run() {
                    initListener.onInit(ErrorCode.SUCCESS);
                }
            });
        }
        return recognizer;
    }

    public static SpeechRecognizer getRecognizer() {
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) params.remove(key); else params.put(key, value);
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    public int startListening(final RecognizerListener l) {
        handler.removeCallbacks(silence);
        listener = l;
        listening = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listening && listener == l) l.onBeginOfSpeech();
            }
        });
        final String heard = System.getProperty(SETTING);
        if (heard != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!listening || listener != l) return;
                    listening = false;
                    l.onEndOfSpeech();
                    l.onResult(new RecognizerResult(result(heard)), true);
                }
            });
            return ErrorCode.SUCCESS;
        }
        long bos = 5000;
        try {
            bos = Long.parseLong(params.get(SpeechConstant.VAD_BOS));
        } catch (Exception ignored) {
        }
        handler.postDelayed(silence, bos);
        return ErrorCode.SUCCESS;
    }

    /** The engine's dictation result: one segment, the last ("ls"), whose word is the heard text. */
    private static String result(String text) {
        try {
            JSONObject word = new JSONObject().put("sc", 0).put("w", text);
            JSONObject segment = new JSONObject().put("bg", 0).put("cw", new JSONArray().put(word));
            return new JSONObject().put("sn", 1).put("ls", true).put("bg", 0).put("ed", 0)
                    .put("ws", new JSONArray().put(segment)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isListening() {
        return listening;
    }

    public void stopListening() {
        listening = false;
        handler.removeCallbacks(silence);
    }

    public void cancel() {
        stopListening();
    }

    public boolean destroy() {
        stopListening();
        listener = null;
        return true;
    }
}
