/*
 * Exposes native app services to game runtimes through a bridge. Each @ApiEndpoint method is an
 * entry point that the bridge dispatches by path: it takes string or numeric arguments from the
 * game and returns either nothing or an Observable that carries the reply. Most endpoints relay
 * the event to a single host-supplied Callback held in one mutable field, so the host decides what
 * each event means; while that field is null the relay is skipped. The other endpoints answer on
 * their own from storage singletons, permission utilities, logging and routing, and need no
 * callback. JSON arguments are parsed with Gson helpers, and most parse failures are logged and
 * turned into default replies.
 */
package cn.ralneza.hybrid.api;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import cn.ralneza.jaltetro.android.common.logger.JoJoLogger;
import cn.ralneza.jaltetro.android.common.permission.util.JoJoPermissionUtils;
import cn.ralneza.jaltetro.android.common.permission.util.PermissionSimpleCallback;
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserBabyInfo;
import cn.ralneza.jaltetro.android.common.repository.basic.storage.DebugModeStorage;
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage;
import cn.ralneza.jaltetro.android.common.repository.network.NetWorkTypeUtil;
import cn.ralneza.jaltetro.android.common.repository.step.storage.StepStorage;
import cn.ralneza.jaltetro.android.common.repository.storage.CourseStorage;
import cn.ralneza.jaltetro.android.common.router.RouterManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jaltetro.bridge.annotation.ApiData;
import com.jaltetro.bridge.annotation.ApiEndpoint;
import com.jaltetro.bridge.annotation.ApiParam;
import com.jaltetro.bridge.annotation.ApiPath;
import com.jaltetro.bridge.annotation.ApiReqSn;
import com.jaltetro.bridge.api.BridgeApi;
import com.braronix.common.studylib.model.GameAuthorizationData;
import com.braronix.common.studylib.model.GameAuthorizationReplyInfo;
import com.braronix.common.studylib.model.GameProgressData;
import com.braronix.common.studylib.model.PhotoPathBean;
import com.braronix.common.studylib.utils.GameFilesExistUtil;
import com.braronix.commonsdk.utils.FlawlessUtil;
import com.braronix.step_data_service.common.mvp.model.entity.PropertyInfo;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * Bridge object registered under this path. Endpoints read the callback field at the moment of
 * each call, so replacing it through setCallback redirects every later event.
 */
@ApiPath(path = "jojo://cn.ralneza.hybrid.api.GameLauncherApi")
public class GameLauncherApi extends BridgeApi {
    public static final String UNITY_VERSION = "103.103.104";

    public static final int VERSION = 201;

    /**
     * Returns VERSION, 201, as the bridge revision number reported to the game side.
     */
    public static int getCocosBridgeVersion() {
        return VERSION;
    }

    /**
     * Values emitted by isAppDebug: 1 for on and 0 for off, sent as an Integer rather than a
     * boolean.
     */
    public static final int GAME_DEV_ON = 1;
    public static final int GAME_DEV_OFF = 0;

    /**
     * With no callback attached, the load event is logged as dropped and returns; nothing is
     * queued for a callback attached later.
     */
    @ApiEndpoint
    public void onUnityLoaded() {
        JoJoLogger.INSTANCE.setTag("课程加载").i("onUnityLoaded");
        if (callback == null) {
            JoJoLogger.INSTANCE.setTag("课程加载").i("onUnityLoaded  callback == null");
            return;
        }
        callback.onUnityLoaded();
        JoJoLogger.INSTANCE.setTag("课程加载").i("onUnityLoaded >> callback.onUnityLoaded()");
    }

    @ApiEndpoint
    public void onUnityRefresh() {
        if (callback == null) {
            return;
        }
        callback.onUnityRefresh();
    }

    @ApiEndpoint
    public void onUnityStart() {
        if (callback == null) {
            return;
        }
        callback.onUnityStart();
    }

    @ApiEndpoint
    public void onCocosLoaded() {
        if (callback == null) {
            return;
        }
        callback.onCocosLoaded();
    }

    @ApiEndpoint
    public void onGameLoading(@ApiData String data, @ApiReqSn String reqSn) {
        if (callback == null) {
            return;
        }
        callback.onGameLoading(data, reqSn);
    }

    @ApiEndpoint
    public Observable<String> onGameError(String data) {
        // A missing callback yields Observable.empty(), which completes without a value; several
        // other Observable endpoints here return null instead.
        return callback != null ? callback.onGameError(data) : Observable.empty();
    }

    @ApiEndpoint
    public Observable<String> getAuthorizationStatus(String data) {
        GameAuthorizationData gameAuthorizationData = null;
        try {
            gameAuthorizationData = GsonUtils.fromJson(data, GameAuthorizationData.class);
        } catch (Exception e) {
            JoJoLogger.INSTANCE.d("getAuthorizationStatus==========" + e.toString());
        }

        if (gameAuthorizationData == null) {
            return Observable.just(GsonUtils.toJson(new GameAuthorizationReplyInfo()));
        }
        String permission = GameAuthorizationReplyInfo.Companion.getPermission(gameAuthorizationData.getAuthorizationType());
        if (permission != null && JoJoPermissionUtils.INSTANCE.isGranted(permission)) {
            return Observable.just(GsonUtils.toJson(new GameAuthorizationReplyInfo(1, 0)));
        } else {
            return Observable.just(GsonUtils.toJson(new GameAuthorizationReplyInfo()));
        }
    }

    @ApiEndpoint
    public Observable<String> setAuthorizationStatus(String data) {
        GameAuthorizationData gameAuthorizationData = null;
        try {
            gameAuthorizationData = GsonUtils.fromJson(data, GameAuthorizationData.class);
        } catch (Exception e) {
            JoJoLogger.INSTANCE.d("setAuthorizationStatus出错==========" + e.toString());
        }

        if (gameAuthorizationData == null) {
            return Observable.just(GsonUtils.toJson(new GameAuthorizationReplyInfo()));
        }
        String permission = GameAuthorizationReplyInfo.Companion.getPermission(gameAuthorizationData.getAuthorizationType());
        // An unknown authorization type returns the default reply at once, without showing any
        // permission prompt.
        if (permission == null) {
            return Observable.just(GsonUtils.toJson(new GameAuthorizationReplyInfo()));
        }
        // The request is fired inside create, so it starts only on subscription, and each
        // subscription asks again. The reply arrives later from the permission callback: onGranted
        // emits the (1, 0) reply and onDenied emits the default reply.
        return Observable.create(emitter -> JoJoPermissionUtils.INSTANCE.permission(permission).callback(new PermissionSimpleCallback() {
            @Override
            public void onGranted() {
                emitter.onNext(GsonUtils.toJson(new GameAuthorizationReplyInfo(1, 0)));
            }

            @Override
            public void onDenied() {
                emitter.onNext(GsonUtils.toJson(new GameAuthorizationReplyInfo()));
            }
        }).request());
    }

    @ApiEndpoint
    public Observable<String> openDeviceSetting(String data) {
        return Observable.create(emitter -> {
            boolean isOpened = true;

            try {
                Intent settings = new Intent();

                // FLAG_ACTIVITY_NEW_TASK makes the settings screen open as a separate task rather
                // than inside the caller's task.
                settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                settings.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                // Builds a package: URI from this app's own package name, which is how the
                // details-settings action identifies the target app.
                Uri uri = Uri.fromParts("package", Utils.getApp().getPackageName(), null);
                settings.setData(uri);

                ActivityUtils.getTopActivity().startActivity(settings);
            } catch (Exception e) {
                isOpened = false;
                LogUtils.i(e);
            }

            // JSONObject.put declares JSONException. Because ObservableOnSubscribe may throw, such
            // an exception would reach the subscriber's onError.
            JSONObject json = new JSONObject();
            json.put("isOpened", isOpened ? 1 : 0);

            emitter.onNext(json.toString());
        });
    }

    @ApiEndpoint
    public void JSCommonBackAction() {
        if (callback == null) {
            return;
        }
        callback.onCommonBackAction();
    }

    @ApiEndpoint
    public void JSCommonBackActionNoTip() {
        if (callback == null) {
            return;
        }
        callback.onCommonBackActionNoTip();
    }

    @ApiEndpoint
    public void JSEndLayerBackAction() {
        if (callback == null) {
            return;
        }
        callback.onEndLayerBackAction();
    }

    @ApiEndpoint
    public void JSCommonEvent(String data) {
        if (callback == null) {
            return;
        }
        callback.onJSCommonEvent(data);
    }

    @ApiEndpoint
    public void JSEndLayerReplayAction() {
        if (callback == null) {
            return;
        }
        callback.onEndLayerReplayAction();
    }

    @ApiEndpoint
    public void JSEndLayerNextAction() {
        if (callback == null) {
            return;
        }
        callback.onEndLayerNextAction();
    }

    @ApiEndpoint
    public Observable<Boolean> JSEndLayerIsNeedShowNext() {
        if (callback == null) {
            return null;
        }
        return callback.onEndLayerIsNeedShowNext();
    }


    @ApiEndpoint
    public Observable<Boolean> JSCommitUserData(String data) {
        if (callback == null) {
            return null;
        }
        return callback.onCommitUserData(data);
    }

    @ApiEndpoint
    public Observable<Boolean> JSCommitUserDataAndScore(@ApiParam(name = "data") String data,
                                                        @ApiParam(name = "score") int star,
                                                        @ApiParam(name = "totalScore") int totalScore) {
        if (callback == null) {
            return null;
        }
        return callback.onCommitUserDataAndScore(data, star, totalScore);
    }

    @ApiEndpoint
    public Observable<Boolean> JSCommitUserScore(int score) {
        if (callback == null) {
            return null;
        }
        return callback.onCommitUserScore(score);
    }

    @ApiEndpoint
    public Observable<Boolean> JSCommitUserScoreTotal(@ApiParam(name = "score") int star,
                                                      @ApiParam(name = "scoreMax") int starMax,
                                                      @ApiParam(name = "testGrade") String testGrade,
                                                      @ApiParam(name = "maxContinuousCount") int maxContinuousCount,
                                                      @ApiParam(name = "property") String property) {
        if (callback == null) {
            return null;
        }
        // The TypeToken keeps the generic List<PropertyInfo> type, so Gson builds PropertyInfo
        // elements rather than generic maps. Unlike the other parses in this class, this one is
        // not wrapped in a try, so malformed property JSON is not turned into a default.
        Type listType = new TypeToken<List<PropertyInfo>>(){}.getType();
        List<PropertyInfo> propertyList = GsonUtils.fromJson(property, listType);
        return callback.onCommitUserScoreTotal(star, starMax, testGrade, maxContinuousCount, propertyList);
    }

    @ApiEndpoint
    public Observable<Boolean> JSCommitLessonDataAndScore(@ApiParam(name = "lessonData") String lessonData, @ApiParam(name = "lessonScore") String lessonScore) {
        if (callback == null) {
            return null;
        }

        return callback.onCommitLessonDataAndScore(lessonData, lessonScore);
    }

    @ApiEndpoint
    public Observable<Boolean> JSCommitAggregateData(@ApiParam(name = "lessonDataList") String lessonDataList, @ApiParam(name = "lessonScore") String lessonScore) {
        if (callback == null) {
            return null;
        }

        return callback.onCommitAggregateData(lessonDataList, lessonScore);
    }

    @ApiEndpoint
    public void ShowNativeEndView(@ApiParam(name = "star") int star,
                                  @ApiParam(name = "starMax") int starMax) {
        if (callback == null) {
            return;
        }
        LogUtils.d(star,starMax);
        callback.onShowNativeEndView();
    }

    @ApiEndpoint
    public void onQuestionStart() {
        if (callback == null) {
            return;
        }
        callback.onQuestionStart();
    }

    @ApiEndpoint
    public void onQuestionPause() {
        if (callback == null) {
            return;
        }
        callback.onQuestionPause();
    }

    @ApiEndpoint
    public void onQuestionResume() {
        if (callback == null) {
            return;
        }
        callback.onQuestionResume();
    }

    @ApiEndpoint
    public void onQuestionOver(@ApiParam(name = "data") String data,
                               @ApiParam(name = "star") int star,
                               @ApiParam(name = "starMax") int starMax,
                               @ApiParam(name = "stepData") String stepData,
                               @ApiParam(name = "continueNext") int continueNext) {
        if (callback == null) {
            return;
        }
        callback.onQuestionOver(data, star, starMax, stepData, continueNext);
    }

    @ApiEndpoint
    public void onQuestionSkip() {
        if (callback == null) {
            return;
        }
        callback.onQuestionSkip();
    }


    @ApiEndpoint
    public void onCCBOver() {
        if (callback == null) {
            return;
        }
        callback.onCCBOver();
    }

    @ApiEndpoint
    public void startRecord(String data) {
        if (callback == null) {
            return;
        }
        callback.startRecord(data);
    }

    @ApiEndpoint
    public void stopRecord() {
        if (callback == null) {
            return;
        }
        callback.stopRecord();
    }

    @ApiEndpoint
    public void cancelRecord() {
        if (callback == null) {
            return;
        }
        callback.cancelRecord();
    }

    @ApiEndpoint
    public void setMarkToolParameters(String data) {
        // Passes the raw data straight to the flaw-reporting utility, so it works even with no
        // callback attached.
        FlawlessUtil.INSTANCE.reportGameFlawInfo(data);
    }

    @ApiEndpoint
    public void onQuestionErrorImagePath(@ApiParam(name = "path") String path,
                                         @ApiParam(name = "pageId") int questionIndex,
                                         @ApiParam(name = "groupId") int subQuestionIndex,
                                         @ApiParam(name = "studyDataId") String studyDataId,
                                         @ApiParam(name = "parentPageId") String parentPageId) {
        if (callback == null) {
            return;
        }
        callback.onQuestionErrorImagePath(path,questionIndex, subQuestionIndex, studyDataId, parentPageId);
    }

    @ApiEndpoint
    public void onQuestionCorrectImagePath(@ApiParam(name = "path") String path,
                                           @ApiParam(name = "pageId") int questionIndex,
                                           @ApiParam(name = "groupId") int subQuestionIndex,
                                           @ApiParam(name = "studyDataId") String studyDataId,
                                           @ApiParam(name = "parentPageId") String parentPageId) {
        if (callback == null) {
            return;
        }

        callback.onQuestionCorrectImagePath(path, questionIndex, subQuestionIndex, studyDataId, parentPageId);
    }

    @ApiEndpoint
    public void onQuestionScreenshotPaths(String data) {
        // The same null guard, written as a positive check. The plural endpoint name feeds the
        // singular callback method.
        if (callback != null) {
            callback.onQuestionScreenshotPath(data);
        }
    }

    @ApiEndpoint
    public void journalGeneralLog(String content) {
        JoJoLogger.INSTANCE.e(content);
    }

    @ApiEndpoint
    public void generalLog(@ApiParam(name = "tag") String tag,
                           @ApiParam(name = "level") int level,
                           @ApiParam(name = "content") String content) {

        switch (level) {
            case 0:
                JoJoLogger.INSTANCE.setTag(tag).f(content);
                break;
            case 4:
                JoJoLogger.INSTANCE.setTag(tag).d(content);
                break;
            case 3:
                JoJoLogger.INSTANCE.setTag(tag).i(content);
                break;
            case 2:
                JoJoLogger.INSTANCE.setTag(tag).w(content);
                break;
            case 1: {
                String logPrefix = NetWorkTypeUtil.getMe().getGetCurrentNetworkTypeKV() + " ";
                JoJoLogger.INSTANCE.setTag(tag).e(logPrefix + content);
                break;
            }
        }
    }


    @ApiEndpoint
    public void updatePersonalSet(String data) {
        if (callback == null) {
            return;
        }
        callback.updateSetting(data);
    }

    @ApiEndpoint
    public <T> Observable readPersonalSet() {
        if (callback == null) {
            return null;
        }
        return callback.readSetting();
    }

    @ApiEndpoint
    public Observable<Integer> isAppDebug() {
        // Emits GAME_DEV_ON when the build is debuggable or course storage enables teacher mode,
        // otherwise GAME_DEV_OFF; either way exactly one value.
        if (AppUtils.isAppDebug() || CourseStorage.Companion.getMe().enableTeacher()) {
            return Observable.just(GAME_DEV_ON);
        } else {
            return Observable.just(GAME_DEV_OFF);
        }
    }

    @ApiEndpoint
    public void SensorsEvent(@ApiParam(name = "type") int sensorsEventType,
                             @ApiParam(name = "data") String data) {
        if (callback == null) {
            return;
        }
        callback.sensorsEvent(sensorsEventType, data);
    }

    @ApiEndpoint
    public void showToast(String data) {
        if (callback == null) {
            return;
        }
        callback.showToast(data);
    }

    @ApiEndpoint
    public void navigation(String uri) {
        // Hands the URI straight to the router, so navigation works even before a callback is
        // attached.
        RouterManager.INSTANCE.navigation(uri);
    }

    @ApiEndpoint
    public Observable<Integer> orientation(int orientation) {
        if (callback == null) {
            return null;
        }
        return callback.orientation(orientation);
    }

    @ApiEndpoint
    public Observable<String> isNativeFilesExist(String data) {
        return GameFilesExistUtil.INSTANCE.isNativeFilesExist(data);
    }

    @ApiEndpoint
    public void upgrade(String data) {
        if (StepStorage.Companion.getMe().getKidsScheduleListInfo() != null) {
            return;
        }
        if (callback == null) {
            return;
        }
        // Null data and JSON that fails to parse both leave updateInfo null, and the callback is
        // still invoked with that null. Implementations of requestUpgradeApp must therefore handle
        // a missing upgrade description.
        GameUpgradeInfo updateInfo = null;
        try {
              updateInfo = data != null ? GsonUtils.fromJson(data, GameUpgradeInfo.class) : null;
          } catch (Exception ex) {
              LogUtils.e(ex.getMessage());
        }
        callback.requestUpgradeApp(updateInfo);
    }

    /**
     * 检查文件或文件夹是否存在
     */
    @ApiEndpoint
    public Observable<List<String>>
    isFileExistInRootPath(String data) {
        return GameFilesExistUtil.INSTANCE.isFileExistInRootPath(data);
    }

    /**
     * 是否是用来展示开发者模式
     */
    @ApiEndpoint
    public Observable<Boolean> isCocosDevModeOn() {
        // Emits the stored game dev flag as a boolean; isGameDevModeOn reads the same flag as 1 or
        // 0.
        return Observable.just(DebugModeStorage.Companion.getMe().getGameDevModeOn());
    }

    /**
     * 与isCocosDevModeOn同功能
     */
    @ApiEndpoint
    public Observable<Integer> isGameDevModeOn() {
        return Observable.just(DebugModeStorage.Companion.getMe().getGameDevModeOn() ? 1 : 0);
    }

    /**
     * 游戏组件模式是否开启
     */
    @ApiEndpoint
    public Observable<Integer> isGameCompModeOn() {
        // Reads a separate stored flag, game module mode, also emitted as 1 or 0.
        return Observable.just(DebugModeStorage.Companion.getMe().getGameModuleModeOn() ? 1 : 0);
    }

    @ApiEndpoint
    public Observable<String> getUserID() {
        // String.valueOf turns the stored user id into text, so the game always receives a string.
        return Observable.just(String.valueOf(UserStorage.Companion.getMe().getUserId()));
    }

    @ApiEndpoint
    public <T> Observable getDeviceInfo() {
        if (callback == null) {
            return null;
        }
        return callback.getDeviceInfo();
    }

    @ApiEndpoint
    public Observable<String> getUserInfo() {
        // Serializes the stored baby info to JSON. When none is stored, this returns null rather
        // than an Observable.
        UserBabyInfo userBabyInfo = UserStorage.Companion.getMe().getUserBabyInfo();
        if (userBabyInfo != null) {
            return Observable.just(GsonUtils.toJson(userBabyInfo));
        } else {
            return null;
        }
    }

    @ApiEndpoint
    public Observable<Boolean> saveToPhotoAlbum(@ApiParam(name = "path") String path) {
        if (callback == null) {
            return Observable.just(false);
        }
        try {
            return callback.saveToPhotoAlbum(GsonUtils.fromJson(path, PhotoPathBean.class).getPath());
        } catch (Exception e) {
        }
        return Observable.just(false);
    }

    @ApiEndpoint
    public void setGameProgress(String data) {
        if (StepStorage.Companion.getMe().getKidsScheduleListInfo() != null) {
            return;
        }
        if (callback == null || TextUtils.isEmpty(data)) {
            return;
        }
        try {
            GameProgressData gameProgressData = GsonUtils.fromJson(data, GameProgressData.class);
            if (gameProgressData.getData() != null) {
                callback.setGameProgress(gameProgressData.getData().toString());
            }
        } catch (JsonSyntaxException e) {
            LogUtils.e(e.getMessage());
        }
    }

    @ApiEndpoint
    public void setGLSurfaceViewZOrderOnTop(String data) {
        if (StepStorage.Companion.getMe().getKidsScheduleListInfo() != null) {
            return;
        }
        if (callback == null) {
            return;
        }
        try {
            // Null data does nothing. isOnTop defaults to 0 when the key is missing, and any
            // non-zero value, such as 1 or 2, means on top.
            if (data != null) {
                int isOnTop = JsonUtils.getInt(data, "isOnTop", 0);
                callback.setGLSurfaceViewZOrderOnTop(isOnTop != 0);
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    @ApiEndpoint
    public void stepNext() {
        if (callback == null) {
            return;
        }
        callback.stepNext();
    }

    @ApiEndpoint
    public void onUnityPracticeSiteNext() {
        if (callback == null) {
            return;
        }
        callback.onUnityPracticeSiteNext();
    }

    @ApiEndpoint
    public void onGameRendered() {
        if (callback == null) {
            return;
        }
        callback.onGameRendered();
    }

    @ApiEndpoint
    public void updateBatchId() {
        if (callback == null) {
            return;
        }
        callback.updateBatchId();
    }

    /**
     * The callback may be null here; every relaying endpoint checks it before use.
     */
    public GameLauncherApi(Callback callback) {
        this.callback = callback;
    }

    /**
     * Replacing or clearing the callback takes effect from the next endpoint call.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Single receiver for all relayed events. When it is null, each endpoint does nothing, returns
     * null or returns its own default reply.
     */
    private Callback callback;

    /**
     * Host-side contract that the relaying endpoints call into. The methods with default bodies
     * (onGameRendered, stepNext, onUnityPracticeSiteNext, onUnityLoaded, onUnityRefresh,
     * onUnityStart) may be left out by implementers; all others must be provided.
     */
    public interface Callback {
        void sensorsEvent(int sensorsEventType, String data);

        void onGameLoading(String data, String reqSn);

        Observable<String> onGameError(String data);

        void onQuestionErrorImagePath(String path, int pageIndex, int groupIndex, String studyDataId, String parentPageId);

        void onQuestionCorrectImagePath(String path, int pageIndex, int groupIndex, String studyDataId, String parentPageId);

        void onQuestionScreenshotPath(String data);

        void onQuestionStart();

        void onQuestionPause();

        void onQuestionResume();

        void onJSCommonEvent(String data);
        void onCommonBackAction();
        void onCommonBackActionNoTip();
        void onEndLayerBackAction();

        void onEndLayerReplayAction();

        void onEndLayerNextAction();

        Observable<Boolean> onEndLayerIsNeedShowNext();

        void onShowNativeEndView();

        Observable<Boolean> onCommitUserDataAndScore(String data, int score, int totalScore);
        Observable<Boolean> onCommitUserData(String data);
        Observable<Boolean> onCommitUserScore(int score);

        /**
         * property arrives already parsed by JSCommitUserScoreTotal rather than as raw JSON.
         */
        Observable<Boolean> onCommitUserScoreTotal(int star, int starMax, String testGrade, int maxContinuousCount, List<PropertyInfo> property);

        Observable<Boolean> onCommitLessonDataAndScore(String data, String score);
        Observable<Boolean> onCommitAggregateData(String dataList, String score);

        void showToast(String data);

        void startRecord(String data);

        void stopRecord();

        void cancelRecord();

        /**
         * continueNext is boxed; onQuestionOver passes its int argument here.
         */
        void onQuestionOver(String data, int star, int starMax, String stepData, Integer continueNext);

        void onQuestionSkip();

        <T> Observable getDeviceInfo();

        Observable<Integer> orientation(int orientation);

        void updateSetting(String data);

        <T> Observable readSetting();

        void onCocosLoaded();

        void setGLSurfaceViewZOrderOnTop(boolean isOnTop);

        /**
         * May receive null when the upgrade payload was absent or unparsable.
         */
        void requestUpgradeApp(GameUpgradeInfo updataInfo);

        //保存图片到相册
        Observable<Boolean> saveToPhotoAlbum(String path);

        //保存游戏进度
        void setGameProgress(String gameProgressData);

        //game渲染完成
        default void onGameRendered(){
        }

        default void stepNext() {
        }

        default void onUnityPracticeSiteNext(){}

        default void onUnityLoaded(){}

        default void onUnityRefresh(){}

        default void onUnityStart(){}

        void onCCBOver();

        void updateBatchId();
    }

    /**
     * Upgrade prompt description, either parsed from the upgrade endpoint's data or built through
     * the constructor. Gson matches JSON keys to the field names title, desc and forceUpdate.
     */
    public static class GameUpgradeInfo {
        public GameUpgradeInfo(String title, String desc, int force) {
            this.title = title;
            this.desc = desc;
            this.forceUpdate = force;
        }

        private String title;
        private String desc;
        private int forceUpdate;

        public String getDesc() {
            return desc;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(int forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        /**
         * Only the value 1 counts as forced; 0 and any other number, such as 2, give false.
         * getForceUpdate still exposes the raw number.
         */
        public boolean isForceUpdate() {
            return forceUpdate == 1;
        }
    }

}
