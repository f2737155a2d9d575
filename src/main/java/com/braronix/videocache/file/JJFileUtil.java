package com.braronix.videocache.file;

import android.os.StatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The file work of the disk cache: folders, sizes, the use time of a video's folder (its
 * "touch.time" file) for the least-recently-used order, and finishing a segment's download.
 */
public class JJFileUtil {

    private static final String TOUCH_FILE = "touch.time";
    private static final String DOWNLOAD_SUFFIX = ".download";

    public static File mkdirs(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The bytes under a file or folder, 0 when it does not exist. */
    public static long getTotalLength(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += getTotalLength(child);
            }
        }
        return total;
    }

    /**
     * The entries of a folder; with byUseTime, least recently used first (the clean-up deletes the
     * first), else by name. Null when the folder does not exist.
     */
    public static List<File> getSortFiles(String dirPath, boolean byUseTime) {
        File dir = new File(dirPath);
        File[] files = dir.listFiles();
        if (files == null) {
            return null;
        }
        List<File> list = new ArrayList<>(Arrays.asList(files));
        if (byUseTime) {
            Collections.sort(list, (a, b) -> Long.compare(getModFy(a), getModFy(b)));
        } else {
            Collections.sort(list, (a, b) -> a.getName().compareTo(b.getName()));
        }
        return list;
    }

    /** Creates the folder and the empty file in it if missing; null when that fails. */
    public static File createFile(String dirPath, String name) {
        try {
            File dir = mkdirs(dirPath);
            File file = new File(dir, name);
            if (!file.exists()) {
                file.createNewFile();
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    /** Records now as the use time of the folder. */
    public static void touch(String dirPath, String name) {
        File file = createFile(dirPath, name);
        if (file != null) {
            long now = System.currentTimeMillis();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(String.valueOf(now).getBytes());
            } catch (Exception ignored) {
            }
            file.setLastModified(now);
            new File(dirPath).setLastModified(now);
        }
    }

    /** The use time of a cache entry: its folder's touch file when it has one, else its own. */
    public static long getModFy(File file) {
        if (file.isDirectory()) {
            File touch = new File(file, TOUCH_FILE);
            if (touch.exists()) {
                return touch.lastModified();
            }
        }
        return file.lastModified();
    }

    /** A segment downloaded to "path.download" is whole: it takes its name "path". */
    public static boolean renameTs(String path) {
        File downloading = new File(path + DOWNLOAD_SUFFIX);
        File done = new File(path);
        if (!downloading.exists()) {
            return done.exists();
        }
        if (done.exists()) {
            done.delete();
        }
        return downloading.renameTo(done);
    }

    /** Deletes a file or a folder with all in it. */
    public static boolean deleteDir(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteDir(child);
                }
            }
        }
        return file.delete();
    }

    /** Free bytes of the storage holding the path; unlimited when it can't be read. */
    public static long getFsAvailableSize(String path) {
        try {
            if (path == null || !new File(path).exists()) {
                return Long.MAX_VALUE;
            }
            StatFs statFs = new StatFs(path);
            return statFs.getAvailableBytes();
        } catch (Exception e) {
            return Long.MAX_VALUE;
        }
    }
}
