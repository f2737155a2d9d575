package com.braronix.commonsdk.http.entity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds the body of a course-module request: a JSON text (upJson) or plain text (upString).
 * The last one given is sent.
 */
public class BaseBodyRequest<T> {

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=utf-8");
    private static final MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain;charset=utf-8");

    private String content = "";
    private MediaType mediaType = MEDIA_TYPE_JSON;

    public BaseBodyRequest<T> upJson(String json) {
        this.content = json == null ? "" : json;
        this.mediaType = MEDIA_TYPE_JSON;
        return this;
    }

    public BaseBodyRequest<T> upString(String string) {
        this.content = string == null ? "" : string;
        this.mediaType = MEDIA_TYPE_PLAIN;
        return this;
    }

    public RequestBody generateRequestBody() {
        return RequestBody.create(mediaType, content);
    }
}
