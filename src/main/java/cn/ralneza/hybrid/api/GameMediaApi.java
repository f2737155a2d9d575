package cn.ralneza.hybrid.api;

import cn.ralneza.jaltetro.android.common.logger.JoJoLogger;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.jaltetro.bridge.annotation.ApiData;
import com.jaltetro.bridge.annotation.ApiEndpoint;
import com.jaltetro.bridge.annotation.ApiParam;
import com.jaltetro.bridge.annotation.ApiPath;
import com.jaltetro.bridge.annotation.ApiReqSn;
import com.jaltetro.bridge.api.BridgeApi;
import com.braronix.common.studylib.R;
import com.braronix.common.studylib.model.GameCheckNetworkParam;
import com.braronix.common.studylib.model.GameCheckNetworkResult;
import com.braronix.common.studylib.model.GamePcmCombineInfo;
import com.braronix.common.studylib.model.GamePcmCombineResult;
import com.braronix.common.studylib.model.bridge.GameIdentifyConfig;
import com.braronix.commonsdk.utils.network.NetworkDetectionListener;
import com.braronix.commonsdk.utils.network.NetworkModel;
import com.braronix.commonsdk.utils.network.NetworkUtil;
import com.ralneza.android.core.base.record.util.FormatConversionUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * desc: 游戏媒体接口描述
 */
@ApiPath(path = "jojo://cn.ralneza.hybrid.api.GameMediaApi")
public class GameMediaApi extends BridgeApi {

    /**
     * Set by the two-argument constructor or by setCallback and may stay null. Endpoints read it
     * on every call, so a host can attach it after construction.
     */
    private Callback callback;

    /**
     * Only onShotVideo reads this field.
     */
    private ShotCallback shotCallback;

    public GameMediaApi(Callback callback, ShotCallback shotCallback) {
        this.callback = callback;
        this.shotCallback = shotCallback;
    }

    /**
     * Leaves callback null until setCallback is called, so callback-backed endpoints return null
     * or do nothing until then.
     */
    public GameMediaApi(ShotCallback shotCallback) {
        this.shotCallback = shotCallback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * 播放视频
     */
    @ApiEndpoint
    public Observable<String> video(@ApiParam(name = "event") String event, @ApiParam(name = "urls") String urls, @ApiParam(name = "seekTime") int seekTime, @ApiParam(name = "config") String config, @ApiParam(name = "transitions") String transitions) {
        // Returns null rather than an Observable when no callback is set. onShotVideo and
        // faceRecognitionOperation are the endpoints that return an Observable in that case
        // instead.
        return callback == null ? null : callback.onVideo(event, urls, seekTime, config, transitions);
    }

    /**
     * 合并pcm文件到指定的保存中转化为mp3文件
     */
    @ApiEndpoint
    public Observable<String> combineRecordPcmList(String data) {
        // Parsing and conversion run on the io scheduler, and the JSON is delivered on the main
        // thread. Any exception from parsing or conversion becomes a FAILURE result carrying the
        // throwable's text. Either way the page gets one JSON string.
        return Observable.just(data)
                .map(s -> {
                    GamePcmCombineInfo gamePcmCombineInfo = GsonUtils.fromJson(data, GamePcmCombineInfo.class);
                    // The same fixed arguments, 16000 and 1, are passed for every request. The
                    // page cannot choose them.
                    FormatConversionUtils.INSTANCE.covertPcmFiles2Mp3(gamePcmCombineInfo.getPcmList(), gamePcmCombineInfo.getCombinePath(), 16000, 1);
                    return new GamePcmCombineResult();
                })
                .onErrorReturn(throwable -> new GamePcmCombineResult("FAILURE", throwable.toString()))
                .map(GsonUtils::toJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 游戏资源检测网络
     */
    @ApiEndpoint
    public Observable<String> checkNetWork(String data) {
        // There is no observeOn here, so unlike combineRecordPcmList the result is not switched to
        // the main thread. It is emitted from whatever thread the validation step or the listener
        // runs on.
        return Observable.create(emitter -> {
                    try {
                        GameCheckNetworkParam gameCheckNetworkParam = GsonUtils.fromJson(data, GameCheckNetworkParam.class);
                        // The order of checks decides the message. If the cdn list and the video
                        // URL are both invalid, the page gets only the cdnList error.
                        if (gameCheckNetworkParam.isInvalidCdnList()) {
                            emitter.onNext(GameCheckNetworkResult.failResult("cdnList is null or empty"));
                            return;
                        }
                        if (gameCheckNetworkParam.isInvalidVideoHalfURL()) {
                            emitter.onNext(GameCheckNetworkResult.failResult("videoHalfURL is empty"));
                            return;
                        }
                        // A fresh NetworkUtil is created per request, so getCopyData at the end
                        // reads only this run's measurements.
                        NetworkUtil networkUtil = new NetworkUtil();
                        networkUtil.startNetPing(new NetworkDetectionListener() {
                            @Override
                            public void netWorkEnd() {
                                // The single success emission happens here, once pinging ends.
                                // goodNetWork and netRefresh ignore their intermediate updates,
                                // and messages are only logged.
                                emitter.onNext(GameCheckNetworkResult.successResult(networkUtil.getCopyData()));
                            }

                            @Override
                            public void goodNetWork(String url) {
                            }

                            @Override
                            public void netWorkMessage(String message) {
                                JoJoLogger.INSTANCE.i("视频模块:游戏资源测速:" + message);
                            }

                            @Override
                            public void netRefresh(List<NetworkModel> list) {
                            }
                        }, gameCheckNetworkParam.obtainSpeechVideoPathList(), gameCheckNetworkParam.obtainStartPercentage());
                    } catch (Exception e) {
                        // Synchronous failures in parsing or starting the ping produce a FAILURE
                        // result with an extra description. The onErrorReturn below covers errors
                        // that reach the stream outside this try.
                        emitter.onNext(new GameCheckNetworkResult("FAILURE", e.toString(), "检测异常"));
                    }
                })
                .onErrorReturn(throwable -> GameCheckNetworkResult.failResult(throwable.toString()))
                .map(GsonUtils::toJson)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 播放多个分段视频
     */
    @ApiEndpoint
    public Observable<String> segmentedVideo(@ApiParam(name = "event") String event, @ApiParam(name = "urls") String urls, @ApiParam(name = "cdnList") String cdnList, @ApiParam(name = "background") String background, @ApiParam(name = "scaleType") int scaleType) {
        return callback == null ? null : callback.onSegmentedVideo(event, urls, cdnList, background, scaleType);
    }

    /**
     * 打开相机或相册，可选裁剪
     */
    @ApiEndpoint
    public Observable<String> camera(@ApiParam(name = "event") String event, @ApiParam(name = "cameraConfig") String cameraConfig, @ApiParam(name = "needCorp") int needCorp, @ApiParam(name = "cropConfig") String cropConfig, @ApiParam(name = "photoAlbumConfig") String photoAlbumConfig) {
        return callback == null ? null : callback.onCamera(event, cameraConfig, needCorp, cropConfig, photoAlbumConfig);
    }

    /**
     * 开始录音
     */
    @ApiEndpoint
    public Observable<String> startRecord(@ApiData String data, @ApiReqSn String reqSn) {
        return callback == null ? null : callback.startRecord(data, reqSn);
    }

    /**
     * 结束录音
     */
    @ApiEndpoint
    public void stopRecord() {
        // With no callback the call is dropped silently, and the page gets no signal.
        if (callback == null) return;
        callback.stopRecord();
    }

    /**
     * 取消录音
     */
    @ApiEndpoint
    public void cancelRecord() {
        if (callback == null) return;
        callback.cancelRecord();
    }

    /**
     * 改变游戏最外层的背景色
     */
    @ApiEndpoint
    public void setGameBackgroundColor(@ApiParam(name = "alpha") int alpha, @ApiParam(name = "red") int red, @ApiParam(name = "green") int green, @ApiParam(name = "blue") int blue) {
        // The four channels are forwarded as given, with no range check here.
        if (callback == null) return;
        callback.setGameBackgroundColor(alpha, red, green, blue);
    }

    /**
     * 视频截图
     */
    @ApiEndpoint
    public Observable<String> onShotVideo() {
        // Returns an empty string when no ShotCallback is set, so the page always gets an
        // Observable to subscribe to.
        return shotCallback == null ? Observable.just("") : shotCallback.onShotVideo();
    }

    /**
     * 操作面部识别
     *
     * @param data {@link GameIdentifyConfig}
     */
    @ApiEndpoint
    public Observable<String> faceRecognitionOperation(String data) {
        // With no callback, the page gets a failure response whose message comes from a string
        // resource, resolved through the application context from Utils.getApp.
        return callback == null ? Observable.just(GameIdentifyConfig.Companion.createFailureResponse(Utils.getApp().getString(R.string.open_failure_callback_is_empty))) : callback.enableEmotionIdentify(data);
    }

    /**
     * 获取最新的表情识别结果
     */
    @ApiEndpoint
    public Observable<String> fetchCurrentEmotion() {
        // Returns null when no callback is set, like the other plain forwarding endpoints.
        return callback == null ? null : callback.fetchCurrentEmotion();
    }

    /**
     * 媒体操作回调
     */
    public interface Callback {

        /**
         * Each returned Observable is handed straight back to the bridge, so the implementer
         * controls its threading and what it emits.
         */
        Observable<String> onVideo(String event, String urls, int seekTime, String config, String transitions);

        Observable<String> onSegmentedVideo(String event, String urls, String cdnList, String background, int scaleType);

        Observable<String> onCamera(String event, String cameraConfig, int needCorp, String cropConfig, String photoAlbumConfig);

        Observable<String> startRecord(String data, String reqSn);

        void stopRecord();

        void cancelRecord();

        void setGameBackgroundColor(int alpha, int red, int green, int blue);

        Observable<String> enableEmotionIdentify(String data);

        Observable<String> fetchCurrentEmotion();

    }

    /**
     * 视频截图回调
     */
    public interface ShotCallback {
        /**
         * Called on every onShotVideo request while this field is non-null. Its Observable is
         * returned to the page as is.
         */
        Observable<String> onShotVideo();
    }

}
