/*
 * Maps a request error to one fixed message per kind: unknown host, timeout, failed connection,
 * HTTP status range or parse failure. Any other error shows its own message, or a default when it
 * has none.
 */
package com.braronix.commonsdk.utils;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns the error of a request stream into the message shown to the user.
 */
public final class RxExceptionUtil {

    private RxExceptionUtil() {
    }

    public static String exceptionHandler(Throwable e) {
        String errorMsg = "未知错误";
        if (e instanceof UnknownHostException) {
            errorMsg = "网络不可用";
        } else if (e instanceof SocketTimeoutException) {
            errorMsg = "请求网络超时";
        } else if (e instanceof ConnectException) {
            errorMsg = "网络连接异常，请检查您的网络状态";
        } else if (e instanceof HttpException) {
            // HttpUrlException extends HttpException, so it is also handled here.
            errorMsg = convertStatusCode((HttpException) e);
        } else if (e instanceof JsonParseException || e instanceof ParseException
                || e instanceof JSONException) {
            errorMsg = "数据解析错误";
        } else if (e != null && e.getMessage() != null && !e.getMessage().isEmpty()) {
            errorMsg = e.getMessage();
        }
        return errorMsg;
    }

    private static String convertStatusCode(HttpException httpException) {
        int code = httpException.code();
        // For example, 503 falls in the first range and 404 in the second. A code outside 300–599
        // returns the response's own status message.
        if (code >= 500 && code < 600) {
            return "服务器处理请求出错";
        } else if (code >= 400 && code < 500) {
            return "服务器无法处理请求";
        } else if (code >= 300 && code < 400) {
            return "请求被重定向到其他页面";
        }
        return httpException.message();
    }
}
