/*
 * Retrofit HttpException subclass whose constructor hands the response unchanged to the parent
 * class.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.network.adapter.rxjava2;

import retrofit2.Response;

/**
 * @description: HTTP 异常
 */
@Deprecated
public final class HttpException extends retrofit2.HttpException {
    public HttpException(Response<?> response) {
        super(response);
    }
}
