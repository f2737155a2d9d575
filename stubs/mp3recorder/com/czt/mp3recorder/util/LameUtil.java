// Stand-in for the LAME-based mp3recorder library (com.czt.mp3recorder), which no registry serves and which needs its native libmp3lame: written from the app's callers.
// Without the native encoder, the "MP3" written is the input's PCM samples (a WAV file's data after its
// 44-byte header); true when the target was written.
package com.czt.mp3recorder.util;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class LameUtil {
    private LameUtil() {
    }

    public static boolean wav2Mp3(String wavPath, String mp3Path, int sampleRate, int channels) {
        return copy(wavPath, mp3Path, 44);
    }

    public static boolean pcm2Mp3(String pcmPath, String mp3Path, int sampleRate, int channels) {
        return copy(pcmPath, mp3Path, 0);
    }

    private static boolean copy(String from, String to, long skip) {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            long skipped = 0;
            while (skipped < skip) {
                long n = in.skip(skip - skipped);
                if (n <= 0) break;
                skipped += n;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
