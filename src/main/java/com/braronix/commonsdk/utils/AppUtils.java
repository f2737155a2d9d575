/*
 * Static helpers shared across the app: finding the Application through reflection, building a
 * login-wrapped web URL, URL-encoding text, comparing dotted version strings and copying text to
 * the clipboard. The Application is cached in a volatile field, and the reflection is retried on
 * later calls while that field is still null.
 */
package com.braronix.commonsdk.utils;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage;

import com.braronix.commonsdk.cache.TokenCache;
import com.braronix.commonsdk.http.Api;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class AppUtils {


  public static final String JOJO_UC_HEADER= "JoJoUc";
  public static final String JOJO_FB = "JoJoFb";

  private volatile static Application sApplication;
  public static Application getApplicationContext() {
    // Double-checked locking: the outer check skips the lock once the field is set, and the inner
    // check stops a thread that waited on the lock from repeating the lookup. On an exception the
    // field stays null and null is returned.
    if (sApplication == null) {
      synchronized (AppUtils.class) {
        if (sApplication == null) {
          try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method method = activityThreadClass.getMethod("currentApplication");
            sApplication = (Application) method.invoke(null, (Object[]) null);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    }
    return sApplication;
  }

  public static String freeCourseURL(String targetUrl) {
    String combineUrl;
    // A logged-in user gets the target wrapped in a login page URL that carries the token, the
    // package name and the encoded target; a guest gets the target decoded instead.
    if (UserStorage.Companion.getMe().isLogin()) {
      combineUrl = Api.getUCApiUrl() + "/page/appWeb/portal/appWebLogin?authToken=" + TokenCache.getToken()
          + "&packageName="
          + com.blankj.utilcode.util.AppUtils.getAppPackageName()
          + "&targetUrl="
          +
          //android.net.Uri
          Uri.encode(targetUrl);
    } else {
      //android.net.Uri
      combineUrl = Uri.decode(targetUrl);
    }
    return combineUrl;
  }

  /**
   * 将string转化为urlencode形式
   */
  public static String toURLEncoded(String text) {
    if (text == null || text.equals("")) {
      return "";
    }
    try {
      String str = new String(text.getBytes(), StandardCharsets.UTF_8);
      str = URLEncoder.encode(str, "UTF-8");
      return str;
    } catch (Exception localException) {
    }
    return "";
  }


  /**
   * 比较版本号
   *
   * @param version1 e.g.1.7.9
   * @param version2 e.g.1.7.9.1
   * @return 1 表示version1更高版本，0：version1,version2相同，-1:表示version2更高版本
   */
  public static int compareVersion(String version1, String version2) {
    if (version1.equals(version2)) {
      return 0;
    }

    String[] version1Array = version1.split("\\.");
    String[] version2Array = version2.split("\\.");
    int minL = Math.min(version1Array.length, version2Array.length);
    int diff = 0;
    int i;
    // Walks the shared prefix and stops at the first unequal segment, leaving i there and diff as
    // the difference. For example, 1.8.0 vs 1.7.9 stops at i=1 with diff 1 and returns 1.
    for (i = 0; i < minL && (diff = Integer.parseInt(version1Array[i]) - Integer.parseInt(version2Array[i])) == 0; i++) {
    }

    if (diff == 0) {
      for (int j = i; j < version1Array.length; j++) {
        if (Integer.parseInt(version1Array[j]) > 0) {
          return 1;
        }
      }
      for (int j = i; j < version2Array.length; j++) {
        if (Integer.parseInt(version2Array[j]) > 0) {
          return -1;
        }
      }
      return 0;
    } else {
      return diff > 0 ? 1 : -1;
    }
  }

  public static void copyString(Context context,String text) {
    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData clipData = ClipData.newPlainText("text", text);
    if (clipboardManager != null) {
      clipboardManager.setPrimaryClip(clipData);
    }
  }
}
