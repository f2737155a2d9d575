/*
 * Retrofit declarations for two settings updates and a DNS lookup. The settings paths resolve
 * against the client's base URL, while getDns uses an absolute URL that replaces it.
 */
package com.braronix.commonsdk.http;

import cn.ralneza.jaltetro.android.base.domainswitcher.annotation.ServiceMarker;

import com.braronix.commonsdk.http.entity.AliDnsEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * desc   : 父类接口
 */
public interface CommonService {

  @POST(Api.SETTING_SWITCH)
  Observable<Response<Void>> setSetting(@Body RequestBody body);

  @POST(Api.SETTING_RECOMMEND_SWITCH)
  @ServiceMarker(serviceName = "jojoglobal")
  Observable<Response<Void>> setRecommendSetting(@Body RequestBody body);

  @GET(Api.DNS_ALI)
  Observable<AliDnsEntity> getDns();
}
