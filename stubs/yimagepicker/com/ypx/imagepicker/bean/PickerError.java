// Stand-in for YImagePicker (com.ypx.yimagepicker), not served by Maven Central: the pick error codes.
package com.ypx.imagepicker.bean;

public enum PickerError {
    CANCEL(-26883, "cancel"),
    MEDIA_NOT_FOUND(-26884, "media not found"),
    OTHER(-26887, "other");

    private final int code;
    private final String message;

    PickerError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public static PickerError valueOf(int code) {
        for (PickerError e : values()) {
            if (e.code == code) return e;
        }
        return OTHER;
    }
}
