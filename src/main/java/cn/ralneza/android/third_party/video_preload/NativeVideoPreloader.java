/*
 * Preloads video data through a native library. Each instance owns one native object, whose handle
 * is created in the constructor and passed to every native call. prepare, start, isRunning and
 * stop forward their arguments unchanged, and release frees the native object at most once per
 * instance. A single static logger receives the log lines that the native side sends back through
 * log.
 */
package cn.ralneza.android.third_party.video_preload;

/**
 * 提前预下载视频文件
 */
public class NativeVideoPreloader {
    static {
        // The library loads when the class is initialized, so a missing library fails before any
        // instance exists.
        System.loadLibrary("video_preload");
    }

    public interface Logger {
        void onLog(int level, String tag, String msg);
    }

    private final long mPtr;
    private boolean released;

    public NativeVideoPreloader() {
        mPtr = nativeInit();
    }

    public void prepare(String url, long seek, long cache,
                        long bandwidth) {
        nativePrepare(mPtr, url, seek, cache, bandwidth);
    }

    public boolean start() {
        return nativeStart(mPtr);
    }

    public boolean isRunning() {
        return nativeIsRunning(mPtr);
    }

    public void stop() {
        nativeStop(mPtr);
    }

    public void release() {
        // The flag makes repeated release calls free the native object only once.
        if (!released) {
            nativeRelease(mPtr);
            released = true;
        }
    }

    private static Logger sLogger;

    public static void setLogger(Logger l) {
        sLogger = l;
    }

    // Invoked from native code
    private static void log(int level, String tag, String msg) {
        if (null != sLogger) {
            sLogger.onLog(level, tag, msg);
        }
    }

    protected native long nativeInit();

    protected native void nativePrepare(long ptr, String url,
                                        long seek, long cache, long bandwidth);

    protected native boolean nativeStart(long ptr);

    protected native boolean nativeIsRunning(long ptr);

    protected native void nativeStop(long ptr);

    protected native void nativeRelease(long ptr);
}
