package com.braronix.cicadaplayer.bean;

/**
 * A player error as sent to Unity (OnVideoError): the SDK's error code and message.
 */
public class ErrorMsgBean {

    private int code;
    private String msg;

    public ErrorMsgBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
