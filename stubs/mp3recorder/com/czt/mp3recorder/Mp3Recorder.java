// Stand-in for the LAME-based mp3recorder library (com.czt.mp3recorder), which no registry serves and which needs its native libmp3lame: written from the app's callers.
// Records the microphone (AudioRecord, 16 kHz mono 16-bit) on a worker thread into the output file as
// raw PCM (no native encoder), reporting start, volume every buffer, the duration limit and stop.
package com.czt.mp3recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import java.io.FileOutputStream;
import java.io.IOException;

public class Mp3Recorder {
    public interface Callback {
        void onStart();

        void onPause();

        void onResume();

        void onReset();

        void onRecording(double duration, double volume);

        void onMaxDurationReached();

        void onStop(int action);
    }

    public static final int ACTION_STOP_ONLY = 2;
    private static final int SAMPLE_RATE = 16000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Callback callback;
    private int maxDuration = 120;
    private String outputFile;
    private volatile boolean recording;
    private volatile int stopAction;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setMaxDuration(int seconds) {
        this.maxDuration = seconds;
    }

    public void setOutputFile(String path) {
        this.outputFile = path;
    }

    public boolean isRecording() {
        return recording;
    }

    public void start() {
        if (recording || outputFile == null) return;
        recording = true;
        new Thread(this::record, "Mp3Recorder").start();
    }

    public void stop(int action) {
        stopAction = action;
        recording = false;
    }

    private void post(Runnable r) {
        handler.post(r);
    }

    private void record() {
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        if (bufferSize <= 0) bufferSize = 2048;
        AudioRecord audioRecord = null;
        long start = System.currentTimeMillis();
        try (FileOutputStream out = new FileOutputStream(outputFile)) {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            audioRecord.startRecording();
            post(() -> { if (callback != null) callback.onStart(); });
            byte[] buffer = new byte[bufferSize];
            while (recording) {
                int n = audioRecord.read(buffer, 0, buffer.length);
                if (n > 0) out.write(buffer, 0, n);
                final double duration = (System.currentTimeMillis() - start) / 1000.0;
                final double volume = volumeOf(buffer, Math.max(n, 0));
                post(() -> { if (callback != null) callback.onRecording(duration, volume); });
                if (duration >= maxDuration) {
                    recording = false;
                    post(() -> { if (callback != null) callback.onMaxDurationReached(); });
                }
                if (n <= 0) Thread.sleep(20);
            }
        } catch (IOException | RuntimeException | InterruptedException ignored) {
            recording = false;
        } finally {
            if (audioRecord != null) {
                try {
                    audioRecord.stop();
                } catch (RuntimeException ignored) {
                }
                audioRecord.release();
            }
        }
        final int action = stopAction;
        post(() -> { if (callback != null) callback.onStop(action); });
    }

    private static double volumeOf(byte[] data, int length) {
        long sum = 0;
        int count = 0;
        for (int i = 0; i + 1 < length; i += 2) {
            sum += Math.abs((short) ((data[i] & 0xff) | (data[i + 1] << 8)));
            count++;
        }
        return count == 0 ? 0 : 20 * Math.log10(1 + (double) sum / count);
    }
}
