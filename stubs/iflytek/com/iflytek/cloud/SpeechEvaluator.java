// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), which no registry serves: written from the app's callers.
// An evaluator with no speech engine: it reports init success, takes parameters, reports the session
// id (event 20001) on start and, on stop, one last result with an empty XML evaluation.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class SpeechEvaluator {
    private final Map<String, String> params = new HashMap<>();
    private EvaluatorListener listener;
    private boolean evaluating;

    private SpeechEvaluator() {
    }

    public static SpeechEvaluator createEvaluator(Context context, InitListener initListener) {
        SpeechEvaluator evaluator = new SpeechEvaluator();
        if (initListener != null) initListener.onInit(0);
        return evaluator;
    }

    public boolean setParameter(String key, String value) {
        params.put(key, value);
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    public int startEvaluating(String text, String params, EvaluatorListener listener) {
        this.listener = listener;
        evaluating = true;
        Bundle bundle = new Bundle();
        bundle.putString("session_id", UUID.randomUUID().toString());
        listener.onEvent(20001, 0, 0, bundle);
        listener.onBeginOfSpeech();
        return 0;
    }

    public boolean isEvaluating() {
        return evaluating;
    }

    public void stopEvaluating() {
        if (!evaluating) return;
        evaluating = false;
        EvaluatorListener l = listener;
        l.onEndOfSpeech();
        l.onResult(new EvaluatorResult("<?xml version=\"1.0\" ?><xml_result></xml_result>"), true);
    }

    public void cancel() {
        evaluating = false;
        listener = null;
    }

    public boolean destroy() {
        cancel();
        return true;
    }
}
