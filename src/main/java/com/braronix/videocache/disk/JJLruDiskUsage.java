/*
 * Stores proxied media on disk with one directory per key, and keeps the tree within a byte limit,
 * an age limit and the free space on a storage path. MP4 data lives in segment files named
 * "<start>.jj.cache" plus a "<length>.info" marker. M3U8 playlists and TS pieces are plain files
 * per tag, with TS bytes written to "<tag>.download" first. Reads and writes call touch to refresh
 * the key directory's "touch.time" file. Write paths call checkStorageInfo, which evicts whole
 * directories at most every 30 seconds. dirMap keeps RandomAccessFiles open per key so MP4 reads
 * and writes reuse them. Every public method except saveM3U8Info is synchronized on the instance,
 * which also guards the TreeMaps inside dirMap.
 */
package com.braronix.videocache.disk;

import com.braronix.videocache.bean.JJCacheFileBean;
import com.braronix.videocache.config.JJProxyConfig;
import com.braronix.videocache.file.JJFileUtil;
import com.braronix.videocache.util.JJBufferUtil;
import com.braronix.videocache.util.JJLogUtil;
import com.braronix.videocache.watch.IJJCacheWatch;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class JJLruDiskUsage implements IJJDiskUsage {

    /**
     * Maps an MP4 key to its open segment files, ordered by segment start offset.
     */
    private final Map<String, TreeMap<Long, JJCacheFileBean>> dirMap = new ConcurrentHashMap<>();

    private String cacheDir;
    private long totalSize = 0;
    private long totalDuration = 0;
    /**
     * Cleared when eviction empties the cache. The MP4 methods return early while it is false.
     */
    private boolean canCache = true;
    private String extraStoragePath = "";
    /**
     * Time of the last storage check, used to run eviction at most once per 30 seconds.
     */
    private long lastCheckStorageTime = 0;
    /**
     * Each read returns at most this many bytes, 8192, so callers loop with increasing offsets.
     */
    private static final int DEFAULT_BYTE_SIZE = 8 * 1024;
    private File cacheRootFile;
    private IJJCacheWatch cacheWatch;

    public JJLruDiskUsage(JJProxyConfig config, IJJCacheWatch cacheWatch) {
        this.extraStoragePath = config.getExtraStoragePath();
        this.cacheDir = config.getCacheDir();
        this.totalSize = config.getCacheSize();
        this.totalDuration = config.getCacheDuration();
        // The returned directory is kept as the root that getCacheTotalSize measures.
        cacheRootFile = JJFileUtil.mkdirs(this.cacheDir);
        this.cacheWatch = cacheWatch;
    }

    @Override
    synchronized public long getCacheTotalSize() {
        return JJFileUtil.getTotalLength(cacheRootFile);
    }

    @Override
    synchronized public long getCacheSizeByDirPath(String dirPath) {
        return JJFileUtil.getTotalLength(new File(cacheDir + File.separator + dirPath));
    }

    @Override
    synchronized public long getContentLengthForMp4(String key) {
        if (!isCanCache())
            return 0;
        long realFileLength = 0;
        try {
            touch(key);
            List<File> fileList = JJFileUtil.getSortFiles(cacheDir + File.separator + key, false);
            if (fileList != null) {
                // the content length is stored as the name of the first "<length>.info" file
                for (File file : fileList) {
                    // The length is the text before the first dot, for example "1048576.info"
                    // gives 1048576.
                    String[] arr = file.getName().split("\\.");
                    if (arr.length > 0) {
                        if (file.getName().endsWith(".info")) {
                            realFileLength = Long.parseLong(arr[0]);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            return 0;
        }
        return realFileLength;
    }

    @Override
    synchronized public void setContentLengthForMp4(String key, long contentLength) {
        if (!isCanCache())
            return;
        JJFileUtil.mkdirs(cacheDir + File.separator + key);
        JJFileUtil.createFile(cacheDir + File.separator + key, contentLength + ".info");
    }

    @Override
    synchronized public byte[] readDataForMp4(String key, long offset) {
        if (!isCanCache())
            return null;
        try {
            checkStorageInfo();
            touch(key);
            JJCacheFileBean cacheFile = getCacheFileFromOffset(key, offset, true);
            if (cacheFile != null) {
                byte[] buffer = new byte[DEFAULT_BYTE_SIZE];
                // The shared file's pointer moves here, but getCacheFileFromOffset seeks again on
                // every lookup, so a later call still starts at its own offset.
                int realRead = cacheFile.getRandomAccessFile().read(buffer);
                return JJBufferUtil.checkBuffer(buffer, realRead, DEFAULT_BYTE_SIZE);
            }
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    synchronized public void writeDataForMp4(String key, byte[] buffer, int length, long offset) {
        if (!isCanCache())
            return;
        try {
            checkStorageInfo();
            touch(key);
            // An offset equal to a segment's end appends to it. For example, after 0.jj.cache
            // holds 1000 bytes, a write at 1000 extends it, while a write at 5000 starts
            // 5000.jj.cache.
            JJCacheFileBean cacheFile = getCacheFileFromOffset(key, offset, false);
            if (cacheFile != null) {
                cacheFile.getRandomAccessFile().write(buffer, 0, length);
            }
        } catch (Exception e) {
        }
    }

    @Override
    synchronized public void touch(String key) {
        try {
            key = key.contains(File.separator) ? key.split(File.separator)[0] : key;
            JJFileUtil.touch(cacheDir + File.separator + key, "touch.time");
        } catch (Exception e) {
        }
    }

    @Override
    synchronized public long getM3U8InfoLength(String key, String tag) {
        try {
            touch(key);
            File m3u8InfoFile = new File(cacheDir + File.separator + key + File.separator + tag);
            if (m3u8InfoFile.exists())
                return m3u8InfoFile.length();
        } catch (Exception e) {
        }
        return 0;
    }

    @Override
    synchronized public void writeTsData(String key, String tag, byte[] buffer, long offset, int length) {
        try {
            checkStorageInfo();
            touch(key);
            // Bytes go to "<tag>.download", while readTsData and getTsLength look only at the
            // plain tag name, so a piece stays invisible to them until a file with that name
            // exists.
            File file = JJFileUtil.createFile(cacheDir + File.separator + key, tag + ".download");
            if (file != null) {
                RandomAccessFile randomAccessFile = new RandomAccessFile(file.getAbsolutePath(), "rws");
                try {
                    randomAccessFile.seek(offset);
                    randomAccessFile.write(buffer, 0, length);
                } finally {
                    randomAccessFile.close();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    synchronized public void writeTsDataComplete(String key, String tag) {
        // Passes the final key/tag path, without ".download", to JJFileUtil.renameTs.
        JJFileUtil.renameTs(cacheDir + File.separator + key + File.separator + tag);
    }

    @Override
    synchronized public byte[] readTsData(String key, String tag, long offset) {
        byte[] buffer = new byte[DEFAULT_BYTE_SIZE];
        try {
            touch(key);
            File file = new File(cacheDir + File.separator + key + File.separator + tag);
            if (file.exists()) {
                RandomAccessFile randomAccessFile = new RandomAccessFile(file.getAbsolutePath(), "r");
                try {
                    randomAccessFile.seek(offset);
                    int read = randomAccessFile.read(buffer);
                    return JJBufferUtil.checkBuffer(buffer, read, buffer.length);
                } finally {
                    randomAccessFile.close();
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    synchronized public long getTsLength(String key, String tag) {
        // No try block is needed for touch, because it catches its own exceptions.
        touch(key);
        File file = new File(cacheDir + File.separator + key + File.separator + tag);
        if (file.exists()) {
            return file.length();
        }
        return 0;
    }

    @Override
    synchronized public byte[] readM3U8Info(String key, String tag, long offset) {
        try {
            touch(key);
            File m3u8InfoFile = new File(cacheDir + File.separator + key + File.separator + tag);
            if (m3u8InfoFile.exists()) {
                RandomAccessFile randomAccessFile = new RandomAccessFile(m3u8InfoFile.getAbsolutePath(), "rws");
                try {
                    randomAccessFile.seek(offset);
                    byte[] bt = new byte[DEFAULT_BYTE_SIZE];
                    int read = randomAccessFile.read(bt);
                    return JJBufferUtil.checkBuffer(bt, read, bt.length);
                } finally {
                    randomAccessFile.close();
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public void saveM3U8Info(String key, String tag, List<String> lines) {
        try {
            touch(key);
            File file = JJFileUtil.createFile(cacheDir + File.separator + key, tag);
            if (file.exists()) {
                RandomAccessFile randomAccessFile = new RandomAccessFile(file.getAbsolutePath(), "rws");
                try {
                    for (String line : lines) {
                        randomAccessFile.write((line + "\n").getBytes(StandardCharsets.UTF_8));
                    }
                } finally {
                    randomAccessFile.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * While caching is off, each call reruns the throttled check, so caching resumes on the first
     * check that finds space.
     */
    private boolean isCanCache() {
        if (!canCache) {
            checkStorageInfo();
        }
        return canCache;
    }

    /**
     * Drops the key's open segments from dirMap and closes them before its directory is deleted.
     * Later access reopens the files from disk.
     */
    private void releaseCacheFiles(String key) {
        TreeMap<Long, JJCacheFileBean> treeMap = dirMap.remove(key);
        if (treeMap == null)
            return;
        for (JJCacheFileBean fileBean : treeMap.values()) {
            try {
                fileBean.getRandomAccessFile().close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * At most every 30 seconds: deletes expired cache dirs, then the oldest ones
     * until the cache fits both the configured size and the free storage.
     */
    private void checkStorageInfo() {
        try {
            // Within 30 seconds of the last run the check is skipped, so callers may call it on
            // every read or write.
            if (System.currentTimeMillis() - lastCheckStorageTime < (30 * 1000)) {
                return;
            }
            lastCheckStorageTime = System.currentTimeMillis();
            JJFileUtil.getFsAvailableSize(extraStoragePath);
            JJFileUtil.getTotalLength(new File(cacheDir));
            List<File> fileList = JJFileUtil.getSortFiles(cacheDir, true);
            while (fileList != null && fileList.size() > 0) {
                long currentTimestamp = System.currentTimeMillis();
                for (File file : fileList) {
                    // A directory whose age, measured as now minus JJFileUtil.getModFy, exceeds
                    // totalDuration is deleted. With a duration of 86400000, a directory last
                    // touched two days ago goes.
                    if (file != null && file.exists()
                            && (currentTimestamp - JJFileUtil.getModFy(file)) > totalDuration) {
                        releaseCacheFiles(file.getName());
                        JJLogUtil.onLogInfo(cacheWatch, "delete cache file(timeout)：" + file.getName() + " " + ((double) JJFileUtil.getTotalLength(file)) / 1024 / 1024 + " " + JJFileUtil.deleteDir(file));
                    }
                }
                fileList = JJFileUtil.getSortFiles(cacheDir, true);
                long directorySizeNow = JJFileUtil.getTotalLength(new File(cacheDir));
                long extraSizeNow = JJFileUtil.getFsAvailableSize(extraStoragePath);
                // For example, with a limit of 500 MB, 400 MB in use and 10 GB free, the loop ends
                // with caching enabled.
                if (directorySizeNow <= totalSize && directorySizeNow <= extraSizeNow) {
                    // canCache turns true again here, or below when the cache is empty. The MP4
                    // paths rerun this check while it is false.
                    canCache = true;
                    return;
                }
                // Otherwise the first directory in the sorted list is deleted, and the age pass
                // and size check run again.
                releaseCacheFiles(fileList.get(0).getName());
                JJLogUtil.onLogInfo(cacheWatch, "delete cache file(cache size more than set)：" + fileList.get(0).getName() + " " + ((double) JJFileUtil.getTotalLength(fileList.get(0))) / 1024 / 1024 + " " + JJFileUtil.deleteDir(fileList.get(0)));
                fileList = JJFileUtil.getSortFiles(cacheDir, true);
                // A single 600 MB directory under a 500 MB limit is deleted here, leaving an empty
                // list and canCache false. The next check, at least 30 seconds later, reaches the
                // final block and enables caching again.
                if (fileList == null || fileList.size() == 0) {
                    canCache = false;
                    return;
                }
            }
            // Reached when the cache directory had no entries to begin with.
            long directorySizeNow = JJFileUtil.getTotalLength(new File(cacheDir));
            if (directorySizeNow <= totalSize && directorySizeNow <= JJFileUtil.getFsAvailableSize(extraStoragePath)) {
                canCache = true;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Finds the "<start>.jj.cache" segment file covering the offset, positioned at it.
     * When writing, an offset right at a segment's end also matches, and a new
     * segment is created if none does.
     */
    private JJCacheFileBean getCacheFileFromOffset(String key, long offset, boolean isRead) throws Exception {
        long lastStart = -1;
        // The first lookup for a key creates its empty segment map.
        TreeMap<Long, JJCacheFileBean> treeMap = dirMap.get(key);
        if (treeMap == null) {
            treeMap = new TreeMap<>();
            dirMap.put(key, treeMap);
        }
        // Open segments are checked first. A segment at 1000 with 500 bytes serves reads for
        // offsets 1000 to 1499 and writes for 1000 to 1500. Empty segments never match.
        for (Long start : treeMap.keySet()) {
            JJCacheFileBean fileBean = treeMap.get(start);
            // After the loop this holds the highest start, because TreeMap iterates in ascending
            // key order.
            lastStart = fileBean.getStart();
            long length = fileBean.getRandomAccessFile().length();
            if (isRead) {
                if (offset >= start && offset < (start + length) && length > 0) {
                    fileBean.getRandomAccessFile().seek(offset - start);
                    return fileBean;
                }
            } else {
                if (offset >= start && offset <= (start + length) && length > 0) {
                    fileBean.getRandomAccessFile().seek(offset - start);
                    return fileBean;
                }
            }
        }
        // Falls back to segment files on disk that are not open yet.
        List<File> fileList = JJFileUtil.getSortFiles(cacheDir + File.separator + key, false);
        boolean isFind = false;
        File file = null;
        long start = 0, seek = 0L;
        if (fileList != null) {
            for (File f : fileList) {
                if (f.getName().endsWith(".jj.cache")) {
                    String[] arr = f.getName().split("\\.");
                    if (arr.length > 0) {
                        // The start is the name before the first dot, for example "2048.jj.cache"
                        // gives 2048.
                        start = Long.parseLong(arr[0]);
                        long length = f.length();
                        if (isRead) {
                            if (offset >= start && offset < (start + length) && length > 0) {
                                seek = (offset - start);
                                file = f;
                                isFind = true;
                                break;
                            }
                        } else {
                            if (offset >= start && offset <= (start + length) && length > 0) {
                                seek = (offset - start);
                                file = f;
                                isFind = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (isFind && file != null) {
            // Once more than 10 segments are open, the one with the highest start is closed before
            // another opens, so a key holds at most 11 open files.
            if (treeMap.size() > 10 && lastStart >= 0) {
                JJCacheFileBean dropped = treeMap.remove(lastStart);
                if (dropped != null) {
                    dropped.getRandomAccessFile().close();
                }
            }
            RandomAccessFile randomAccessFile = new RandomAccessFile(file.getAbsolutePath(), "rws");
            randomAccessFile.seek(seek);
            JJCacheFileBean fileBean = new JJCacheFileBean(start, randomAccessFile.length(), randomAccessFile);
            treeMap.put(start, fileBean);
            return fileBean;
        } else if (!isRead) {
            // No segment covers a write here, so a new one starts exactly at the offset.
            File dir = new File(cacheDir + File.separator + key);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // A write at offset 5000 with no covering segment creates "<key>/5000.jj.cache".
            String fileName = cacheDir + File.separator + key + File.separator + offset + ".jj.cache";
            RandomAccessFile randomAccessFile = new RandomAccessFile(fileName, "rws");
            // seek is still 0 here because it is set only when a segment was found, so the new
            // file is written from its beginning.
            randomAccessFile.seek(seek);
            JJCacheFileBean fileBean = new JJCacheFileBean(offset, randomAccessFile.length(), randomAccessFile);
            treeMap.put(offset, fileBean);
            return fileBean;
        }
        // A read whose offset lies in no segment returns null, which readDataForMp4 passes on.
        return null;
    }

    private void printStorageInfo() {
        try {
            long directorySize = JJFileUtil.getTotalLength(new File(cacheDir));
            JJLogUtil.onLogInfo(cacheWatch, "total cache size：" + directorySize / 1024 / 1024.0 + "M");
            JJLogUtil.onLogInfo(cacheWatch, "set total cache size：" + totalSize / 1024 / 1024.0 + "M");
        } catch (Exception e) {
        }
    }

}
