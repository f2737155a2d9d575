package com.braronix.videocache.file;

import com.braronix.videocache.bean.JJ302NodeBean;
import com.braronix.videocache.bean.JJ302TrackInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Follows a video address's CDN redirects (302) one hop at a time, so the proxy can download from
 * the final node and report the chain: the nodes, the time it took, the final address and the
 * file's length.
 */
public class JJ302Util {

    private static final int MAX_REDIRECTS = 10;
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .followRedirects(false)
            .followSslRedirects(false)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    /**
     * The redirect chain of the address; null when it fails or the last node does not answer 2xx.
     * Without a redirect, is302 is false and the final address is the given one.
     */
    public static JJ302TrackInfoBean get302LocationFormat(String url) {
        long begin = System.currentTimeMillis();
        List<JJ302NodeBean> nodes = new ArrayList<>();
        String current = url;
        try {
            for (int i = 0; i <= MAX_REDIRECTS; i++) {
                long hopStart = System.currentTimeMillis();
                Request request = new Request.Builder().url(current).header("Range", "bytes=0-").get().build();
                try (Response response = CLIENT.newCall(request).execute()) {
                    long cost = System.currentTimeMillis() - hopStart;
                    int code = response.code();
                    if (response.isRedirect()) {
                        String location = response.header("Location");
                        HttpUrl next = location == null ? null : response.request().url().resolve(location);
                        nodes.add(new JJ302NodeBean(current, code, next == null ? null : next.toString(), cost));
                        if (next == null) {
                            return null;
                        }
                        current = next.toString();
                        continue;
                    }
                    nodes.add(new JJ302NodeBean(current, code, null, cost));
                    if (!response.isSuccessful()) {
                        return null;
                    }
                    long length = contentLength(response);
                    long total = System.currentTimeMillis() - begin;
                    return new JJ302TrackInfoBean(nodes.size() > 1, total, current, length, cost, nodes);
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /** The whole file's length: from Content-Range ("bytes 0-99/100") or the body's length. */
    private static long contentLength(Response response) {
        String range = response.header("Content-Range");
        if (range != null && range.contains("/")) {
            try {
                return Long.parseLong(range.substring(range.lastIndexOf('/') + 1).trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return response.body() == null ? -1 : response.body().contentLength();
    }
}
