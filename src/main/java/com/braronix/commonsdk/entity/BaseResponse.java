/*
 * Generic envelope for server replies that supports two status styles: a numeric status with info,
 * or a string code with message and sub-code. isSuccess and isTokenError read whichever style the
 * reply filled in.
 */
package com.braronix.commonsdk.entity;

import android.text.TextUtils;

import com.braronix.commonsdk.http.Api;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {
    private T data;

    /**
     * 错误码 200 表示成功
     */
    private int status;// 状态码
    private String info;// 返回信息

    private String code;//response 状态码
    private String message;//response 返回信息
    private String subCode;
    private String subMessage;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getInfo() {
        return info;
    }

    public int getStatus() {
        return status;
    }

    public String getSubMessage() {
        return subMessage;
    }


    public String getCode() {
        return code;
    }

    /**
     * An empty or null code means the numeric style, where only 200 is success; otherwise only
     * Api.SUCCESS counts.
     */
    public boolean isSuccess() {
        if (TextUtils.isEmpty(code)) {
            return status == 200;
        } else {
            return Api.SUCCESS.equals(code);
        }
    }

    public boolean isTokenError() {
        if (checkCode(status)) return true;

        // subCode is parsed as an integer; a null or non-numeric value throws, is caught and falls
        // through to false, while "1003" gives true.
        try {
            if (checkCode(Integer.valueOf(subCode))) return true;
        } catch (Throwable t) {
        }
        return false;
    }

    private boolean checkCode(int code) {
        return code == 1001
            || code == 1002
            || code == 1003
            || code == 1004
            || code == 1005;
    }
}
