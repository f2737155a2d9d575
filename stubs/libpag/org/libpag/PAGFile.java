// Stand-in for libpag's PAGFile (org.libpag, com.tencent.tav:libpag; its native decoder does not
// load on a JVM). Load reads the file or asset and keeps its path and bytes; a file has no text or
// image layers and no audio, since its content is not decoded.
package org.libpag;

import android.content.res.AssetManager;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;

public class PAGFile extends PAGLayer {
    public interface LoadListener {
        void onLoad(PAGFile file);
    }

    private final String path;
    private final byte[] bytes;
    private long duration = 0;

    private PAGFile(String path, byte[] bytes) {
        this.path = path;
        this.bytes = bytes;
    }

    public static PAGFile Load(String path) {
        try {
            return new PAGFile(path, Files.readAllBytes(new File(path).toPath()));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public static PAGFile Load(byte[] bytes) {
        return bytes == null || bytes.length == 0 ? null : new PAGFile("", bytes);
    }

    public static PAGFile Load(AssetManager manager, String fileName) {
        try (InputStream in = manager.open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return new PAGFile("assets://" + fileName, out.toByteArray());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Loads a local path on the caller's thread and hands the result (null when unreadable) to the listener. */
    public static void LoadAsync(String path, LoadListener listener) {
        PAGFile file = Load(path);
        if (listener != null) listener.onLoad(file);
    }

    public String path() {
        return path;
    }

    public int numTexts() {
        return 0;
    }

    public int numImages() {
        return 0;
    }

    public PAGText getTextData(int index) {
        return new PAGText();
    }

    public void replaceText(int index, PAGText text) {
    }

    public void replaceImage(int index, PAGImage image) {
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public ByteBuffer audioBytes() {
        return null;
    }
}
