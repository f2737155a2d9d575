// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), which no registry serves: written from the app's callers.
// An evaluator with no speech engine: it reports init success, takes parameters, reports the session
// id (event 20001) on start, records the microphone (AudioRecord, 16 kHz mono 16-bit) into the WAV file
// of "ise_audio_path" reporting each buffer's volume (0-30), and on stop one last result with an empty
// XML evaluation.
package com.iflytek.cloud;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.iflytek.cloud.util.VolumeUtil;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class SpeechEvaluator {
    private final Map<String, String> params = new HashMap<>();
    private EvaluatorListener listener;
    private volatile boolean evaluating;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Thread recorder;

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
        recorder = new Thread(this::record, "SpeechEvaluator");
        recorder.start();
        return 0;
    }

    private void record() {
        int size = Math.max(AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 2048);
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        AudioRecord audioRecord = null;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, size);
            audioRecord.startRecording();
            byte[] buffer = new byte[size];
            long start = System.currentTimeMillis();
            while (evaluating) {
                int n = audioRecord.read(buffer, 0, buffer.length);
                if (n <= 0) {
                    Thread.sleep(20);
                    continue;
                }
                pcm.write(buffer, 0, n);
                // No faster than a microphone gives it (32 bytes a millisecond), whatever the source.
                Thread.sleep(Math.max(0, start + pcm.size() / 32 - System.currentTimeMillis()));
                byte[] data = Arrays.copyOf(buffer, n);
                EvaluatorListener l = listener;
                handler.post(() -> { if (l != null && listener == l) l.onVolumeChanged(VolumeUtil.computeVolume(data, data.length), data); });
            }
        } catch (RuntimeException | InterruptedException ignored) {
        } finally {
            if (audioRecord != null) audioRecord.release();
        }
        String path = params.get("ise_audio_path");
        if (path == null) return;
        // A 44-byte WAV header (16 kHz, mono, 16-bit) and the samples.
        byte[] data = pcm.toByteArray();
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + data.length).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(data.length);
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(header.array());
            out.write(data);
        } catch (java.io.IOException ignored) {
        }
    }

    public boolean isEvaluating() {
        return evaluating;
    }

    public void stopEvaluating() {
        if (!evaluating) return;
        evaluating = false;
        try {
            recorder.join();
        } catch (InterruptedException ignored) {
        }
        // After the volumes already posted, as the engine answers once the audio is in.
        EvaluatorListener l = listener;
        handler.post(() -> {
            l.onEndOfSpeech();
            l.onResult(new EvaluatorResult("<?xml version=\"1.0\" ?><xml_result></xml_result>"), true);
        });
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
