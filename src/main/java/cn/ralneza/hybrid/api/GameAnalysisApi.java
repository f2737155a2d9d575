package cn.ralneza.hybrid.api;

import com.jaltetro.bridge.annotation.ApiEndpoint;
import com.jaltetro.bridge.annotation.ApiParam;
import com.jaltetro.bridge.annotation.ApiPath;
import com.jaltetro.bridge.api.BridgeApi;

import io.reactivex.Observable;

@ApiPath(path = "jojo://cn.ralneza.hybrid.api.GameAnalysisApi")
public class GameAnalysisApi extends BridgeApi {

    /**
     * Implemented by the host; onGameLaunchLog has an empty default, so implementers need only
     * supply the three Observable-returning methods.
     */
    public interface Callback {

        /**
         * 动画Game进行日志埋点记录上报
         * @param eventId 埋点eventId
         * @param property json埋点内容
         */
        <T> Observable record(String eventId, String property);

        /**
         * 动画Game进行分享支持事件
         * @param event 事件名称
         * @param channel 分享渠道
         * @param shareImgPath 图片分享本地路径
         * @param shareWebInfo 网页分享信息
         * @param shareMiniProgramInfo 小程序分享信息
         */
        <T> Observable onShare(
                String event,
                String channel,
                String shareImgPath,
                String shareWebInfo,
                String shareMiniProgramInfo
        );

        /**
         * 本地学习记录保存
         * @param event 记录事件名称
         * @param key 记录唯一标志
         * @param process 记录内容
         */
        <T> Observable gameLocalRecord(String event, String key, String process);

        /**
         * 游戏打开日志记录
         * @param reqLog 日志参数
         */
        default void onGameLaunchLog(String reqLog) {};

    }

    private GameAnalysisApi.Callback callback;

    public GameAnalysisApi(GameAnalysisApi.Callback callback) {
        this.callback = callback;
    }

    public void setCallback(GameAnalysisApi.Callback callback) {
        this.callback = callback;
    }

    @ApiEndpoint
    public void record(@ApiParam(name = "eventId") String eventId,
                       @ApiParam(name = "property") String property) {

        // Reading the field into a local once means a setCallback that runs between the null check
        // and the call cannot change which object gets used.
        GameAnalysisApi.Callback callback = this.callback;
        if (callback == null) {
            return;
        }
        // The endpoint is void, so whatever Observable the callback returns is not handed back to
        // the bridge.
        callback.record(eventId, property);
    }

    @ApiEndpoint
    public <T> Observable share(
            @ApiParam(name = "event") String event,
            @ApiParam(name = "channel") String channel,
            @ApiParam(name = "shareImgPath") String shareImgPath,
            @ApiParam(name = "shareWebInfo") String shareWebInfo,
            @ApiParam(name = "shareMiniProgramInfo") String shareMiniProgramInfo) {

        GameAnalysisApi.Callback callback = this.callback;
        if (callback == null) {
            return null;
        }
        return callback.onShare(
                event,
                channel,
                shareImgPath,
                shareWebInfo,
                shareMiniProgramInfo
        );
    }

    @ApiEndpoint
    public <T> Observable gameLocalRecord(
            @ApiParam(name = "event") String event,
            @ApiParam(name = "key") String key,
            @ApiParam(name = "value") String value) {

        GameAnalysisApi.Callback callback = this.callback;
        if (callback == null) {
            return null;
        }

        // The bridge parameter named value is passed on as the callback's process argument.
        return callback.gameLocalRecord(event, key, value);
    }

    @ApiEndpoint
    public void onGameLaunchLog(String reqLog) {
        GameAnalysisApi.Callback callback = this.callback;
        if (callback == null) {
            return;
        }
        callback.onGameLaunchLog(reqLog);
    }

}
