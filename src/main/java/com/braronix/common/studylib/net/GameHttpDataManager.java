/*
 * Sends HTTP requests described by plain strings (url, method, JSON body, JSON header map, service
 * name) through a Retrofit service and reports input and network failures as GameHttpResponseInfo
 * values rather than stream errors. containerRequest validates its inputs and rewrites absolute
 * URLs for the environment stored in EnvironmentStorage. It then calls containerGetRequest or
 * containerPostRequest, which map responses with ResponseDataMapper. Host rewriting either takes
 * the base URL of a named service or finds which known environment's host the URL uses and swaps
 * in the matching URL from EnvironmentSwitcher.
 */
package com.braronix.common.studylib.net;

import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;

import cn.ralneza.jaltetro.android.common.environment.netswitcher.DevNetworkSwitcher;
import cn.ralneza.jaltetro.android.common.environment.netswitcher.FatNetworkSwitcher;
import cn.ralneza.jaltetro.android.common.environment.netswitcher.NetWorkSwitcher;
import cn.ralneza.jaltetro.android.common.environment.netswitcher.ReleaseNetworkSwitcher;
import cn.ralneza.jaltetro.android.common.environment.netswitcher.TeacherNetworkSwitcher;
import cn.ralneza.jaltetro.android.common.environment.netswitcher.UatNetworkSwitcher;
import cn.ralneza.jaltetro.android.common.environment.repository.EnvironmentStorage;
import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher;
import cn.ralneza.jaltetro.android.common.repository.basic.data.HttpErrorCode;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.braronix.common.studylib.R;
import com.braronix.common.studylib.model.GameHttpResponseInfo;
import com.braronix.common.studylib.model.GameMessage;
import com.braronix.common.studylib.model.GameMessageKt;
import com.braronix.common.studylib.mvp.model.api.service.GameHttpService;
import com.braronix.common.studylib.mvp.model.bean.GameHttpReposeCodeInfo;
import com.braronix.commonsdk.http.entity.BaseBodyRequest;
import com.braronix.commonsdk.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

@Singleton
public class GameHttpDataManager {

    /**
     * Environments are checked in this order by getRealUrl; the first one whose hosts include the
     * URL's host decides the replacement.
     */
    List<NetWorkSwitcher> netWorkSwitchers = new ArrayList<>();

    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully built
     * object.
     */
    private static volatile GameHttpDataManager mConfigDataManager;

    @Inject
    public GameHttpDataManager() {
        initNetWorkSwitchers();
    }

    void initNetWorkSwitchers() {
        netWorkSwitchers.add(FatNetworkSwitcher.INSTANCE);
        netWorkSwitchers.add(TeacherNetworkSwitcher.INSTANCE);
        netWorkSwitchers.add(ReleaseNetworkSwitcher.INSTANCE);
        netWorkSwitchers.add(UatNetworkSwitcher.INSTANCE);
        netWorkSwitchers.add(DevNetworkSwitcher.INSTANCE);
    }

    /**
     * The first null test skips locking once the instance exists; the second stops two threads
     * that both saw null from each creating one.
     */
    public static GameHttpDataManager getInstance() {
        if (mConfigDataManager == null) {
            synchronized (GameHttpDataManager.class){
                if (mConfigDataManager == null) {
                    mConfigDataManager = new GameHttpDataManager();
                }
            }
        }
        return mConfigDataManager;
    }

    /**
     * The url is checked before rewriting and the method after it, so an empty url yields 4001
     * even when the method is also empty. Each failure here is emitted as a GameHttpResponseInfo
     * holding a JSON GameMessage.
     */
    public Observable<GameHttpResponseInfo> containerRequest(String url, String method, String body, String header, String service) {
        if (TextUtils.isEmpty(url)) {
            return Observable.just(new GameHttpResponseInfo(
                    JSON.toJSONString(new GameMessage(
                            4001,
                            "url" + Utils.getApp().getString(R.string.public_is_null)))
            ));
        }

        // Only absolute http or https URLs are rewritten, and an explicit service name takes
        // precedence over matching by host.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            if (!TextUtils.isEmpty(service)) {
                url = getRealUrlWithService(url, service);
            }else {
                url = getRealUrl(url);
            }
        }

        if (TextUtils.isEmpty(method)) {
            return Observable.just(new GameHttpResponseInfo(
                    JSON.toJSONString(new GameMessage(
                            4002,
                            "method" + Utils.getApp().getString(R.string.public_is_null)))
            ));
        }

        // Headers default to an empty map; a header string that parses to JSON null keeps that
        // empty map, while invalid JSON ends the request with 4003.
        Map<String,String> reqHeaders = new ArrayMap<>();
        if (!TextUtils.isEmpty(header)) {
            try {
                Map<String, String> tmp = GsonUtils.getGson().fromJson(header, new TypeToken<Map<String, String>>() {}.getType());
                if (tmp != null) {
                    reqHeaders = tmp;
                }
            }catch (Exception e) {
                e.printStackTrace();
                return Observable.just(new GameHttpResponseInfo(
                        JSON.toJSONString(new GameMessage(
                                4003,
                                Utils.getApp().getString(R.string.public_header_decode_fail)))
                ));
            }
        }

        // Method names match case-sensitively, so "get" falls through to the 4002 reply below.
        switch (method) {
            case "GET":
                // For GET, the body JSON object becomes the map passed to the service as its query
                // parameter.
                Map<String, String> reqBody = new ArrayMap<>();
                if (!TextUtils.isEmpty(body)) {
                    try {
                        Map<String, String> tmp = GsonUtils.getGson().fromJson(body, new TypeToken<Map<String, String>>() {}.getType());
                        reqBody = tmp;
                    }catch (Exception e) {
                        e.printStackTrace();
                        return Observable.just(new GameHttpResponseInfo(
                                JSON.toJSONString(new GameMessage(
                                        4003,
                                        Utils.getApp().getString(R.string.public_body_decode_fail) + e.getMessage())
                        )));
                    }
                }
                return containerGetRequest(url, reqHeaders, reqBody);
            case "POST":
                try {
                    // The body is parsed only to confirm that it is valid JSON; the parsed value
                    // is dropped and the original string is sent.
                    JSONObject.parse(body);
                }catch (Exception e) {
                    return Observable.just(new GameHttpResponseInfo(
                            JSON.toJSONString(new GameMessage(
                                    4003,
                                    Utils.getApp().getString(R.string.public_body_decode_fail) + " " + e.getMessage())
                            )));
                }
                RequestBody requestBody = new BaseBodyRequest<>().upString(body).generateRequestBody();
                return containerPostRequest(url, reqHeaders, requestBody);
        }

        return Observable.just(new GameHttpResponseInfo(
                JSON.toJSONString(new GameMessage(
                        4002,
                        Utils.getApp().getString(R.string.public_method_is_not_get_or_post))
                )));
    }

    /**
     * Obtains the Retrofit service from the app component on every call; any error in the call or
     * in the mapping becomes code 4004 with a message passed through GameMessageKt.errorClean.
     */
    public Observable<GameHttpResponseInfo> containerGetRequest(String url, Map<String, String> headers, Map<String, String> query) {
        IRepositoryManager manager = ArmsUtils.obtainAppComponentFromContext(AppUtils.getApplicationContext()).repositoryManager();
        return manager.obtainRetrofitService(GameHttpService.class).httpGetRequest(url, headers, query)
                .map(new ResponseDataMapper())
                .onErrorReturn(e -> new GameHttpResponseInfo(JSON.toJSONString(new GameMessage(4004, GameMessageKt.errorClean(e.getMessage())))));
    }

    /**
     * Follows the same flow as containerGetRequest but sends the prepared body; requireNonNull
     * fails at once if the service returns no Observable.
     */
    public Observable<GameHttpResponseInfo> containerPostRequest(String url, Map<String, String> headers, RequestBody body) {
        IRepositoryManager manager = ArmsUtils.obtainAppComponentFromContext(AppUtils.getApplicationContext()).repositoryManager();
        return Objects.requireNonNull(manager.obtainRetrofitService(GameHttpService.class).httpPostRequest(url, headers, body))
                .map(new ResponseDataMapper())
                .onErrorReturn(e -> new GameHttpResponseInfo(JSON.toJSONString(new GameMessage(4004,GameMessageKt.errorClean(e.getMessage())))));
    }

    /**
     * Combines the status, body text, headers as a JSON multimap, round-trip time and a
     * GameMessage, which is code 0 "Success" for 2xx responses and otherwise the HTTP code with
     * its converted status text.
     */
    private static class ResponseDataMapper implements Function<Response<ResponseBody>, GameHttpResponseInfo> {
        private static final int DELAY_MILLIS = 250;
        /**
         * Static, so the token-error window is shared by every mapper and thus by GET and POST
         * requests alike.
         */
        private static final AtomicLong requestTimeMillis = new AtomicLong(0);
        @Override
        public GameHttpResponseInfo apply(Response<ResponseBody> response) throws Exception {
            GameMessage gameMessage = null;
            if (response.isSuccessful()) {
                gameMessage = new GameMessage(0, "Success");
            }else {
                gameMessage = new GameMessage(response.code(), HttpErrorCode.convertStatus(response.code()));
            }
            String bodyDataStr = "";
            // A failed response keeps its body in errorBody, so the text is read from the side
            // that matches the outcome; string() consumes the body, so it is read only once.
            ResponseBody bodyData = response.isSuccessful() ? response.body() : response.errorBody();
            if (bodyData != null) {
                bodyDataStr = bodyData.string();
            }
            // Latency is the receive time minus the send time, so a request sent at 1000 and
            // answered at 1180 gives 180 ms.
            long sendTime = response.raw().sentRequestAtMillis();
            long receiveTime = response.raw().networkResponse().receivedResponseAtMillis();
            // The && short-circuits, so checkDelayTime runs, and uses up the window, only when the
            // response is a token error.
            boolean tokenError = isTokenError(response.isSuccessful(), response.code(), bodyDataStr) && checkDelayTime();
            GameHttpResponseInfo responseInfo = new GameHttpResponseInfo(
                    response.code(), bodyDataStr, JSON.toJSONString(response.headers().toMultimap()), receiveTime - sendTime, JSON.toJSONString(gameMessage), tokenError);
            return responseInfo;
        }

        /**
         * For a 2xx response the code comes from the JSON body, with status preferred over
         * subCode; otherwise the HTTP status is used. A body that fails to parse or yields no
         * object leaves code null, which counts as no token error.
         */
        private boolean isTokenError(boolean isSuc, int httpCode, String data) {
            Integer code = null;
            if (isSuc) {
                try {
                    GameHttpReposeCodeInfo reposeCodeInfo = GsonUtils.fromJson(data, GameHttpReposeCodeInfo.class);
                    if (reposeCodeInfo.getStatus() != null) {
                        code = reposeCodeInfo.getStatus();
                    } else {
                        code = reposeCodeInfo.getSubCode();
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                code = httpCode;
            }
            if (code == null) {
                return false;
            }
            return code == HttpErrorCode.TOKEN_OLD || code == HttpErrorCode.TOKEN_ERROR || code == HttpErrorCode.TOKEN_NOT_FOUND || code == HttpErrorCode.TOKEN_TYPE_ERROR || code == HttpErrorCode.TOKEN_KICKED;
        }

        // Only reports a token error once within each DELAY_MILLIS window
        private synchronized boolean checkDelayTime() {
            // compareAndSet makes the check and the set atomic. For example, with token errors at
            // t=0, 100 and 250, only t=0 and t=250 are reported.
            long currentTimeMillis = System.currentTimeMillis();
            long lastTimeMillis = requestTimeMillis.get();
            // synchronized locks only this mapper while the timestamp is shared by all mappers, so
            // compareAndSet is what keeps two mappers from both reporting in one window.
            if (currentTimeMillis >= (lastTimeMillis + DELAY_MILLIS)
                    && requestTimeMillis.compareAndSet(lastTimeMillis, currentTimeMillis)) {
                return true;
            }

            return false;
        }
    }

    private String getRealUrl(String url) {
        NetWorkSwitcher currentSwitcher = getCurrentSwitch();
        String resultUrl = null;
        if (currentSwitcher instanceof TeacherNetworkSwitcher && (
                url.contains("/api/pkrobot/getRandomDiffAvatarPkRobots") || url.contains("/api/userCourse/getCourseFinishAndUnlockStatus")  )) {
            resultUrl = currentSwitcher.baseApiUrl();
        }else {
            for (int i = 0; i < netWorkSwitchers.size(); i++) {
                resultUrl = getRealHost(netWorkSwitchers.get(i), Uri.parse(url).getHost());
                if (!TextUtils.isEmpty(resultUrl)) {
                    break;
                }
            }
        }
        if (resultUrl != null) {
            return resultUrl + Uri.parse(url).getPath();
        }

        return url;
    }

    /**
     * Checks the source environment's URLs in a fixed order and, on the first host match, returns
     * the active environment's URL of the same kind.
     */
    private String getRealHost(NetWorkSwitcher source, String originHost) {
        if (checkUrl(source.baseApiUrl(), originHost)) {return EnvironmentSwitcher.Companion.instance().baseApiUrl(); }
        if (checkUrl(source.uCApiUrl(), originHost)) {return EnvironmentSwitcher.Companion.instance().uCApiUrl(); }
        if (checkUrl(source.eduApiUrl(), originHost)) {return EnvironmentSwitcher.Companion.instance().eduApiUrl(); }
        if (checkUrl(source.globalApiUrl(), originHost)) {return EnvironmentSwitcher.Companion.instance().globalApiUrl(); }
        if (checkUrl(source.resourceUrl(), originHost)) {return EnvironmentSwitcher.Companion.instance().resourceUrl(); }
        if (checkUrl(source.resourceMainUrl(), originHost)) {return EnvironmentSwitcher.Companion.instance().resourceMainUrl(); }
        if (checkUrl(source.fbUrl(), originHost)) {return EnvironmentSwitcher.Companion.instance().fbUrl(); }
        if (checkUrl(source.bsUrl(), originHost)) {return EnvironmentSwitcher.Companion.instance().bsUrl(); }
        return null;
    }

    /**
     * Only hosts are compared, so the scheme, port and path of the configured URL play no part.
     */
    private boolean checkUrl(String url, String originHost) {
        return Uri.parse(url).getHost().equals(originHost);
    }

    /**
     * Uses the active environment's URL for the named service; with no active environment or an
     * unknown name, the URL is returned unchanged.
     */
    private String getRealUrlWithService(String url, String service) {
        NetWorkSwitcher currentSwitcher = getCurrentSwitch();
        String resultUrl = null;
        if (currentSwitcher != null) {
            resultUrl = getRealHostWithService(currentSwitcher, service);
        }
        if (resultUrl != null) {
            return resultUrl + Uri.parse(url).getPath();
        }

        return url;
    }

    /**
     * Names match exactly; jojopagani maps to fbPagani, which getRealHost does not check.
     */
    private String getRealHostWithService(NetWorkSwitcher source, String service) {
        if (source != null) {
            switch (service) {
                case "jojofb":
                    return source.fbUrl();
                case "jojoedu":
                    return source.eduApiUrl();
                case "jojobs":
                    return source.bsUrl();
                case "jojouc":
                    return source.uCApiUrl();
                case "jaltetro":
                    return source.baseApiUrl();
                case "jojoapi":
                    return source.globalApiUrl();
                case "jojopagani":
                    return source.fbPagani();
            }
        }
        return null;
    }

    /**
     * Any other environment name yields null, which getRealUrlWithService treats as no rewrite and
     * which sends getRealUrl to host matching.
     */
    private NetWorkSwitcher getCurrentSwitch() {
        String environment = EnvironmentStorage.Companion.getMe().getEnvironment();
        switch (environment) {
            case "FAT":
                return FatNetworkSwitcher.INSTANCE;
            case "RELEASE":
                return ReleaseNetworkSwitcher.INSTANCE;
            case "DEV":
                return DevNetworkSwitcher.INSTANCE;
            case "UAT":
                return UatNetworkSwitcher.INSTANCE;
            case "TEACHER":
                return TeacherNetworkSwitcher.INSTANCE;
        }
        return null;
    }
}
