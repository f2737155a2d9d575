// Stand-in for the Cicada player SDK (com.renvovan.player): an error report.
package com.renvovan.player.bean;

public class ErrorInfo {

    public enum ErrorCode {
        ERROR_UNKNOWN(-1), ERROR_NO_SOURCE(0x20010001), ERROR_NETWORK(0x20020001), ERROR_DECODE(0x20030001);

        private final int value;

        ErrorCode(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    private final ErrorCode code;
    private final String msg;
    private final String extra;

    public ErrorInfo(ErrorCode code, String msg, String extra) {
        this.code = code;
        this.msg = msg;
        this.extra = extra;
    }

    public ErrorCode getCode() { return code; }

    public String getMsg() { return msg; }

    public String getExtra() { return extra; }
}
