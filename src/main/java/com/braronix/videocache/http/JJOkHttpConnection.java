package com.braronix.videocache.http;

import com.braronix.videocache.bean.JJOkHttpResponseHeaderBean;
import com.braronix.videocache.client.JJOkHttpClient;
import com.braronix.videocache.util.JJLogUtil;
import com.braronix.videocache.watch.IJJCacheWatch;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The proxy's requests to the source: a probe for the status and length, and an open body read
 * from an offset. With no client given, one is made with the given timeouts and closed with the
 * body.
 */
public class JJOkHttpConnection {

    private static OkHttpClient client(OkHttpClient outClient, int connectTimeout, int readTimeout) {
        if (outClient != null) {
            return outClient;
        }
        return new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .followRedirects(true)
                .build();
    }

    private static Request request(String url, long rangeOffset) {
        Request.Builder builder = new Request.Builder().url(url).get();
        if (rangeOffset > 0) {
            builder.header("Range", "bytes=" + rangeOffset + "-");
        }
        return builder.build();
    }

    /** The status and body length from the offset; null when the source can't be reached. */
    public JJOkHttpResponseHeaderBean createOkHttpConnection(IJJCacheWatch cacheWatch, String url, long rangeOffset,
                                                             int connectTimeout, int readTimeout, OkHttpClient outClient) {
        OkHttpClient okHttpClient = client(outClient, connectTimeout, readTimeout);
        try (Response response = okHttpClient.newCall(request(url, rangeOffset)).execute()) {
            long length = response.body() == null ? -1 : response.body().contentLength();
            return new JJOkHttpResponseHeaderBean(length, response.code());
        } catch (Exception e) {
            JJLogUtil.onLogError(cacheWatch, "createOkHttpConnection error: " + e.getMessage() + " url:" + url);
            return null;
        }
    }

    /** The open response from the offset (the caller closes it); null on failure. */
    public JJOkHttpClient getResponseBody(IJJCacheWatch cacheWatch, String url, long rangeOffset,
                                          int connectTimeout, int readTimeout, OkHttpClient outClient) {
        OkHttpClient okHttpClient = client(outClient, connectTimeout, readTimeout);
        Call call = okHttpClient.newCall(request(url, rangeOffset));
        try {
            Response response = call.execute();
            if (!response.isSuccessful()) {
                JJLogUtil.onLogError(cacheWatch, "getResponseBody code: " + response.code() + " url:" + url);
                response.close();
                return null;
            }
            return new JJOkHttpClient(okHttpClient, call, response, outClient == null);
        } catch (Exception e) {
            JJLogUtil.onLogError(cacheWatch, "getResponseBody error: " + e.getMessage() + " url:" + url);
            return null;
        }
    }
}
