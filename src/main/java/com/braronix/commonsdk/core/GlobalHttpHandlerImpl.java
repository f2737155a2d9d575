/*
 * Adds client-identification headers to each outgoing HTTP request and passes responses through
 * unchanged. onHttpRequestBefore copies the existing headers into a map, then adds or overwrites
 * the TM-UserAgent entries (package, channel, device, OS, time, auth token, product info). It then
 * adds Accept-Language when a language is stored and rebuilds the request from that map.
 */
package com.braronix.commonsdk.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;

import cn.ralneza.android.core.base.util.DeviceUuidFactory;
import cn.ralneza.jaltetro.android.common.repository.basic.i18n.I18nStorage;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.jess.arms.http.GlobalHttpHandler;
import com.braronix.commonsdk.cache.TokenCache;
import com.braronix.commonsdk.utils.EquipmentUtil;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
  private Context context;

  public GlobalHttpHandlerImpl(Context context) {
    this.context = context;
  }

  @Override
  public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
    // A map holds one value per name, so a request that carries the same header name twice keeps
    // only the last value, and the puts below replace any caller-set header of the same name.
    ArrayMap<String, String> arrayMap = new ArrayMap();
    Headers headers = request.headers();
    if (headers.size() > 0) {
      for (int i = 0; i < headers.size(); i++) {
        arrayMap.put(headers.name(i), headers.value(i));
      }
    }

    arrayMap.put("TM-UserAgent-appBundleIdentifier", context.getPackageName());
    arrayMap.put("TM-UserAgent-appChannel", "Acme");
    arrayMap.put("TM-UserAgent-deviceModel", Uri.encode(EquipmentUtil.getDeviceBrand() + " " + DeviceUtils.getModel()));
    arrayMap.put("TM-UserAgent-deviceOS", "Android");
    arrayMap.put("TM-UserAgent-deviceOSVersion", EquipmentUtil.getSystemVersion());
    arrayMap.put("TM-UserAgent-deviceUniqueIdentifier", DeviceUuidFactory.getUUid(context));
    // Sent as the epoch milliseconds at the moment the request is built, written as a decimal
    // string.
    arrayMap.put("TM-UserAgent-userTime", "" + System.currentTimeMillis());

    arrayMap.put("TM-UserAgent-appUserAuthToken", TokenCache.getToken());
    arrayMap.put("TM-UserAgent-productKey", "YOUR_PRODUCT_KEY");
    arrayMap.put("TM-UserAgent-productVersion", com.blankj.utilcode.util.AppUtils.getAppVersionName());
    arrayMap.put("TM-UserAgent-productSecretKey", "YOUR_PRODUCT_SECRET_KEY");

    addLanguageHeader(arrayMap);

    return chain.request().newBuilder().headers(Headers.of(arrayMap)).build();
  }

  private void addLanguageHeader(ArrayMap<String, String> arrayMap) {
    String appLocalLanguage = I18nStorage.Companion.getMe().getAppLocalLanguage();
    // When no app language is stored, nothing is put, so any Accept-Language already on the
    // request stays as it was.
    if (TextUtils.isEmpty(appLocalLanguage)) return;
    arrayMap.put("Accept-Language", appLocalLanguage);
  }

  @Override
  public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
    return response;
  }
}
