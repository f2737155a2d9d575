/*
 * Clears cached files and a video playback preference at several scopes and reports the size of
 * the cache directory. Folders named in the app config's folder filter are spared by
 * clearSettingCache and left out of getDirSize. clearAllCache and clearUserCache empty the whole
 * cache directory, and clearUserCache also wipes all MMKV data and the analytics super properties.
 */
package com.braronix.commonsdk.utils;

import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint;
import cn.ralneza.jaltetro.android.common.repository.basic.storage.AppConfigStorage;

import com.blankj.utilcode.util.FileUtils;
import com.braronix.commonsdk.cache.MMKVUtil;
import com.braronix.drm.JJDrmManager;

import java.util.List;
import java.util.Locale;

public class CacheCleanManager {

  public static void cleanAll() {
    FileUtils.delete(Constant.RECORDER_DIR);
    MMKVUtil.getInstance().remove(MMKVUtil.MMKV_MODE_STUDY, "mmkvVideoPlayType");
  }

  public static void clearAllCache() {
    FileUtils.deleteAllInDir(Constant.DIR_CACHE);
    MMKVUtil.getInstance().remove(MMKVUtil.MMKV_MODE_STUDY, "mmkvVideoPlayType");
    clearVideoCache();
  }

  public static void clearSettingCache() {
    deleteStepDir();
    MMKVUtil.getInstance().remove(MMKVUtil.MMKV_MODE_STUDY, "mmkvVideoPlayType");
    clearVideoCache();
  }

  private static void deleteStepDir() {
    // Without a filter, everything in the cache directory is deleted. With one, the first pass
    // deletes cache entries outside Step_DIR. The second pass deletes entries under Step_DIR whose
    // path starts with none of the filter prefixes, so the listed folders survive.
    List<String> list = AppConfigStorage.Companion.getMe().getFolderFilter();
    if (list == null || list.isEmpty()) {
      FileUtils.deleteAllInDir(Constant.DIR_CACHE);
    } else {
      FileUtils.deleteFilesInDirWithFilter(Constant.DIR_CACHE,
          pathname -> !pathname.getPath().startsWith(Constant.Step_DIR));
      FileUtils.deleteFilesInDirWithFilter(Constant.Step_DIR,
          pathname -> {
            for (String s: list) {
              if (pathname.getPath().startsWith(s)) {
                return false;
              }
            }
            return true;
          });
    }
  }

  public static void clearUserCache() {
    BuriedPoint.INSTANCE.getMarker().clearSuperProperties();
    MMKVUtil.getInstance().clearAll();
    FileUtils.deleteAllInDir(Constant.DIR_CACHE);
    MMKVUtil.getInstance().remove(MMKVUtil.MMKV_MODE_STUDY, "mmkvVideoPlayType");
  }

  public static String getAllCacheSize() {
    return getDirSize(Constant.DIR_CACHE);
  }

  public static void clearVideoCache() {
    FileUtils.deleteAllInDir(Constant.ExoCache);
    JJDrmManager.Companion.getInstance().clearMediaCache();
  }

  private static String byte2FitMemorySize(final long byteNum) {
    if (byteNum < 0) {
      return "0 kb";
    } else if (byteNum < 1024) {
      // Thresholds are powers of 1024, so 1536 bytes gives 1.50KB. Formatting follows the default
      // locale, so the decimal separator can differ.
      return String.format(Locale.getDefault(), "%.2fB", (double) byteNum);
    } else if (byteNum < 1048576) {
      return String.format(Locale.getDefault(), "%.2fKB", (double) byteNum / 1024);
    } else if (byteNum < 1073741824) {
      return String.format(Locale.getDefault(), "%.2fMB", (double) byteNum / 1048576);
    } else {
      return String.format(Locale.getDefault(), "%.2fGB", (double) byteNum / 1073741824);
    }
  }

  //获取文件大小
  public static String getDirSize(String size) {
    long length = FileUtils.getLength(size);
    List<String> list = AppConfigStorage.Companion.getMe().getFolderFilter();
    if(list != null && !list.isEmpty()){
      for (String s: list) {
        // Filtered folders are kept by clearSettingCache, so their size is subtracted. A negative
        // total, as when a filtered folder lies outside the measured directory, is shown as 0 kb.
        length -= FileUtils.getLength(s);
      }
    }
    if (length < 0) {
      return "0 kb";
    } else {
      return byte2FitMemorySize(length);
    }
  }

}
