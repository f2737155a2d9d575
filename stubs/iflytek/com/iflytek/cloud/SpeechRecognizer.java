// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), which no registry serves: written from the app's callers.
// A recognizer with no speech engine: it reports init success, takes parameters and audio, reports
// the session id (event 20001) on start and, on stop, one last (empty) dictation result.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class SpeechRecognizer {
    private final Map<String, String> params = new HashMap<>();
    private RecognizerListener listener;
    private boolean listening;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (initListener != null) initListener.onInit(0);
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        params.put(key, value);
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    public int startListening(RecognizerListener listener) {
        this.listener = listener;
        listening = true;
        Bundle bundle = new Bundle();
        bundle.putString("session_id", UUID.randomUUID().toString());
        listener.onEvent(20001, 0, 0, bundle);
        listener.onBeginOfSpeech();
        return 0;
    }

    public boolean isListening() {
        return listening;
    }

    public int writeAudio(byte[] buffer, int offset, int length) {
        if (listening && listener != null && buffer != null) listener.onVolumeChanged(0, buffer);
        return 0;
    }

    public void stopListening() {
        if (!listening) return;
        listening = false;
        RecognizerListener l = listener;
        l.onEndOfSpeech();
        l.onResult(new RecognizerResult("{\"sn\":1,\"ls\":true,\"bg\":0,\"ed\":0,\"ws\":[]}"), true);
    }

    public void cancel() {
        listening = false;
        listener = null;
    }

    public boolean destroy() {
        cancel();
        return true;
    }
}
