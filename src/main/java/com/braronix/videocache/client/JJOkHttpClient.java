/*
 * Wraps an OkHttp call, its response and the client behind them, so a caller can read the response
 * body and later release everything with one close(). Body accessors fall back to null or 0 when
 * there is no response or body. close() cancels the call and closes the response. It cancels the
 * client's queued calls and empties its connection pool only when closeClient was passed as true.
 */
package com.braronix.videocache.client;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class JJOkHttpClient {

    private Call call;

    private OkHttpClient okHttpClient;
    private Response response;
    /**
     * Decides whether close() may cancel the client's dispatcher and evict its connection pool.
     */
    private boolean closeClient;

    public JJOkHttpClient(OkHttpClient okHttpClient, Call call, Response response, boolean closeClient) {
        this.okHttpClient = okHttpClient;
        this.call = call;
        this.response = response;
        this.closeClient = closeClient;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public Response getResponse() {
        return response;
    }

    public InputStream getBodyInputStream() {
        if (response == null || response.body() == null)
            return null;
        return response.body().byteStream();
    }

    /**
     * OkHttp reports -1 here when the body length is unknown, so callers can see -1 as well as 0.
     */
    public long getBodyLength() {
        if (response == null || response.body() == null)
            return 0;
        return response.body().contentLength();
    }

    /**
     * Each step catches its own exception, so a failure in one does not stop the rest.
     */
    public void close() {
        if (call != null) {
            try {
                call.cancel();
            } catch (Exception e) {
            }
            // Nulling the call and response makes a second close() skip them instead of cancelling
            // or closing again.
            this.call = null;
        }

        if (response != null) {
            try {
                response.close();
            } catch (Exception e) {
            }
            this.response = null;
        }

        // only a client created internally gets shut down
        if (closeClient) {
            if (okHttpClient != null) {
                try {
                    okHttpClient.dispatcher().cancelAll();
                } catch (Exception e) {
                }

                try {
                    okHttpClient.connectionPool().evictAll();
                } catch (Exception e) {
                }
            }
        }
    }

}
