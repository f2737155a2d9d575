package com.braronix.common.studylib.mvp.model.api.service;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The HTTP requests a game makes through its bridge (GameHttpDataManager): any url, with the
 * game's headers and query or body; the whole response comes back so its status reaches the game.
 */
public interface GameHttpService {

    @GET
    Observable<Response<ResponseBody>> httpGetRequest(@Url String url, @HeaderMap Map<String, String> headers,
                                                      @QueryMap Map<String, String> query);

    @POST
    Observable<Response<ResponseBody>> httpPostRequest(@Url String url, @HeaderMap Map<String, String> headers,
                                                       @Body RequestBody body);
}
