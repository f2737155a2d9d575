// Stand-in for MVPArms (com.jess.arms): the hook the framework's request interceptor calls before
// each request is sent and after each response arrives (GlobalHttpHandlerImpl implements it).
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {

    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
