package cn.ralneza.hybrid.api;

import cn.ralneza.jaltetro.android.common.repository.step.course.ItemArtScheduleListInfo;
import cn.ralneza.jaltetro.android.common.repository.step.storage.StepStorage;

import com.jaltetro.bridge.annotation.ApiEndpoint;
import com.jaltetro.bridge.annotation.ApiParam;
import com.jaltetro.bridge.annotation.ApiPath;
import com.jaltetro.bridge.annotation.ApiReqSn;
import com.jaltetro.bridge.api.BridgeApi;
import com.braronix.common.studylib.utils.unity.GameResUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@ApiPath(path = "jojo://cn.ralneza.hybrid.api.GameHttpApi")
public class GameHttpApi extends BridgeApi {

    /**
     * Implemented by the host; the Observables it returns are passed straight back through the
     * matching endpoints as the game's results.
     */
    public interface Callback {

        /**
         * 查询 url 的本地路径
         */
        Observable<String> resourcePath(String url);

        /**
         * 请求需要动态请求的数据
         *
         * @param url      请求的url
         * @param method   请求的方法
         * @param body     请求的参数
         * @param header   请求的header
         * @param service  service的路径及方法
         * @return Observable
         */
        Observable<String> onGameRequest(
                String url,
                String method,
                String body,
                String header,
                String service
        );

        /**
         * 下载静态资源使用
         *
         * @param cdnList 缓存中心请求参数
         * @param expandParameters 自定义参数
         * @param downloadContentList 下载的资源列表
         * @param downloadID 下载id
         * @param reqSn 请求的唯一标识
         * @return Observable
         */
        Observable<String> onGameDownload(
                String cdnList,
                String expandParameters,
                String downloadContentList,
                int downloadID,
                String reqSn
        );

        /**
         * 本地路径路由
         *
         * @param paths 文件路径
         * @param strategyPath 策略路径
         * @param defaultExt 默认扩展名
         * @param defaultContentType 默认内容类型
         * @return Observable
         */
        <T> Observable onGameFilePaths(
                String paths,
                String strategyPath,
                String defaultExt,
                String defaultContentType
        );

        /**
         * 问题截图地址
         * @param filePaths 图片文件的路径
         * @return Observable
         */
        <T> Observable onScreenshotFilePaths(String filePaths);

        /**
         * 取消下载
         *
         * @param downloadID 下载id
         */
        void cancelDownload(int downloadID);

    }

    private Callback callback;

    public GameHttpApi(Callback callback) {
        this.callback = callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @ApiEndpoint
    public Observable<String> request(
            @ApiParam(name = "url") String url,
            @ApiParam(name = "method") String method,
            @ApiParam(name = "body") String body,
            @ApiParam(name = "header") String header,
            @ApiParam(name = "service") String service
    ) {

        // 存在课程表信息时拦截资源请求
        ItemArtScheduleListInfo itemArtScheduleListInfo = StepStorage.Companion.getMe().getKidsScheduleListInfo();
        // With schedule info present, the url alone decides the answer: only urls containing
        // getUnityResource get a computed resource, and every other url gets GameResUtil's default
        // result at once.
        if (itemArtScheduleListInfo != null) {
            if (!url.contains("getUnityResource")) {
                return Observable.just(GameResUtil.INSTANCE.getDefaultResult());
            }

            // getUnityResource runs on an io scheduler and its result is delivered on the Android
            // main thread, so the calling thread does none of the resource work.
            return Observable.just(itemArtScheduleListInfo)
                    .map(res -> {
                        return GameResUtil.INSTANCE.getUnityResource(itemArtScheduleListInfo);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        // Local copy, so a concurrent setCallback cannot swap the object between the null check
        // and the call.
        Callback callback = this.callback;
        if (callback == null) {
            return null;
        }
        return callback.onGameRequest(url, method, body, header, service);
    }

    /**
     * reqSn is supplied through the ApiReqSn annotation rather than a named game parameter; it and
     * downloadID are forwarded unchanged to onGameDownload.
     */
    @ApiEndpoint
    public Observable<String> download(
            @ApiParam(name = "cdnList") String cdnList,
            @ApiParam(name = "expandParameters") String expandParameters,
            @ApiParam(name = "downloadContentList") String downloadContentList,
            @ApiParam(name = "downloadID") int downloadID,
            @ApiReqSn String reqSn
    ) {
        // 存在课程表信息时拦截下载请求
        if (StepStorage.Companion.getMe().getKidsScheduleListInfo() != null) {
            // A fixed JSON reply with code 200 is returned without downloading anything, so the
            // game proceeds as if the download had succeeded.
            return Observable.just("{\"code\":200,\"msg\":\"下载成功\"}");
        }

        Callback callback = this.callback;
        if (callback == null) {
            return null;
        }
        return callback.onGameDownload(
                cdnList,
                expandParameters,
                downloadContentList,
                downloadID,
                reqSn
        );
    }

    @ApiEndpoint
    public <T> Observable onGameFilePaths(
            @ApiParam(name = "paths") String paths,
            @ApiParam(name = "strategyPath") String strategyPath,
            @ApiParam(name = "defaultExt") String defaultExt,
            @ApiParam(name = "defaultContentType") String defaultContentType
    ) {
        Callback callback = this.callback;
        if (callback == null) {
            return null;
        }
        return callback.onGameFilePaths(paths, strategyPath, defaultExt, defaultContentType);
    }

    @ApiEndpoint
    public <T> Observable onScreenshotFilePaths(String filePaths) {
        Callback callback = this.callback;
        if (callback == null) {
            return null;
        }
        return callback.onScreenshotFilePaths(filePaths);
    }

    @ApiEndpoint
    public void cancelDownload(int downloadID) {
        Callback callback = this.callback;
        if (callback == null) {
            return;
        }
        // Nothing is returned, so this endpoint gives the game no confirmation that the cancel
        // happened.
        callback.cancelDownload(downloadID);
    }

    @ApiEndpoint
    public Observable<String> resourcePath(String url) {
        Callback callback = this.callback;
        if (callback == null) {
            return null;
        }
        return callback.resourcePath(url);
    }

}
