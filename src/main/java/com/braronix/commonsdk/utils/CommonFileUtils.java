package com.braronix.commonsdk.utils;

import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * File helpers of the image utilities: a File from a path, create a file with its parent dirs,
 * close streams quietly.
 */
public final class CommonFileUtils {

    private CommonFileUtils() {
    }

    /** null or blank path gives null. */
    public static File getFileByPath(String filePath) {
        return TextUtils.isEmpty(filePath) || TextUtils.getTrimmedLength(filePath) == 0 ? null : new File(filePath);
    }

    /** True when the file exists (as a file) or was created with its parent directories. */
    public static boolean createOrExistsFile(File file) {
        if (file == null) return false;
        if (file.exists()) return file.isFile();
        File parent = file.getParentFile();
        if (parent != null && !(parent.exists() ? parent.isDirectory() : parent.mkdirs())) return false;
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void closeIO(Closeable... closeables) {
        if (closeables == null) return;
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
