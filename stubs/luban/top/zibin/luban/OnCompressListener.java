// Stand-in for Luban (top.zibin.luban), the image compressor, which no registry serves: told when a
// compression starts, and its result file or error. Java, like the library: callers override
// onError with Throwable and with Throwable?, which only a Java interface admits.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
