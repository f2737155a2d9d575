/*
 * Connects a Cocos2d-x view controller to the host app: it registers hybrid APIs so the script can
 * call native code, builds JSON launch parameters, and starts one of three modes (game, question
 * or CCB) by invoking a script function. Script callbacks are forwarded to whichever game,
 * question or CCB callback objects are currently set. All state sits in one lazily created
 * instance: the controller, the providers and callbacks, the mode number, the engine-loaded flag
 * and a pending preload emitter. setController must come before any show method, because those
 * return early while the controller is null. If the engine is not loaded yet, a show call only
 * records the mode, and onCocosLoaded starts that mode later. loadQuestion can warm the engine
 * off-screen before showQuestion is called.
 */
package com.braronix.common.studylib.utils;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import cn.ralneza.android.core.base.screencompat.ScreenCompatManager;
import cn.ralneza.android.core.base.util.DevicesUtil;
import cn.ralneza.hybrid.api.GameAnalysisApi;
import cn.ralneza.hybrid.api.GameHttpApi;
import cn.ralneza.hybrid.api.GameLauncherApi;
import cn.ralneza.hybrid.api.GameMediaApi;
import cn.ralneza.jaltetro.android.base.bugly.BuglyCrashUtil;
import cn.ralneza.jaltetro.android.client.feat.oldBridge.export.OldBridgeService;
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint;
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger;
import cn.ralneza.jaltetro.android.common.permission.util.JoJoCustomPermissionUtils;
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserBabyInfo;
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage;
import cn.ralneza.jaltetro.android.common.repository.step.storage.StepRestudyStorage;
import cn.ralneza.jaltetro.android.common.repository.step.storage.StepStatusStorage;
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.ResourceManagerServiceProvider;

import com.alibaba.android.arouter.utils.TextUtils;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.jaltetro.bridge.handle.Cocos2dxHandler;
import com.jaltetro.mediator.base.AndroidMediator;
import com.braronix.common.studylib.R;
import com.braronix.common.studylib.model.DeviceInfo;
import com.braronix.common.studylib.model.GameHttpDownloadProgress;
import com.braronix.common.studylib.model.GameMessage;
import com.braronix.common.studylib.model.GameResponseInfo;
import com.braronix.common.studylib.model.GameScreenshotResponseInfo;
import com.braronix.common.studylib.model.GameToastData;
import com.braronix.common.studylib.model.GameUploadResponseInfo;
import com.braronix.common.studylib.model.cocos.CocosRecordErrorInfo;
import com.braronix.common.studylib.model.cocos.CocosRecordInfo;
import com.braronix.common.studylib.model.cocos.CocosRecordResultInfo;
import com.braronix.common.studylib.net.GameHttpDataManager;
import com.braronix.common.studylib.net.GameUploadManager;
import com.braronix.common.studylib.utils.gamedata.CocosCommonEvent;
import com.braronix.common.studylib.utils.gamedata.CocosCommonEventData;
import com.braronix.common.studylib.utils.gamedata.CocosStepInfo;
import com.braronix.commonsdk.cache.CacheManagerImpl;
import com.braronix.commonsdk.http.entity.CommonRepository;
import com.braronix.commonsdk.http.entity.SettingBean;
import com.braronix.commonsdk.utils.Constant;
import com.braronix.commonsdk.utils.JojoScreenUtils;
import com.braronix.commonsdk.utils.RxUtil;
import com.braronix.commonsdk.utils.WindowUtils;
import com.braronix.step_data_service.common.mvp.model.entity.PropertyInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxSDKWrapper;
import org.cocos2dx.lib.Cocos2dxViewController;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for the controller's engine events, observes the host activity's lifecycle and handles
 * launcher and media API calls. Because there is one instance, calling a setter replaces whatever
 * the previous screen registered.
 */
public class Cocos2dxViewControllerHelper implements Cocos2dxViewController.Listener,
        LifecycleObserver,
        GameLauncherApi.Callback, GameMediaApi.ShotCallback {

    /**
     * Receives question-mode events from the script. onQuestionOver carries the earned and maximum
     * star counts, plus step data and an optional continue flag, straight from the launcher API.
     */
    public interface OnQuestionCallback {
        void onCommonBackAction();

        void onCommonBackActionNoTip();

        void onQuestionStart();

        void onQuestionPause();

        void onQuestionResume();

        void onQuestionOver(String data, int star, int starMax, String stepData, Integer continueNext);

        void onQuestionSkip();

        void onQuestionErrorImagePath(String path, int questionId,
                                      int subQuestionId, String studyDataId, String parentPageId);

        void onQuestionCorrectImagePath(String path, int questionId,
                                        int subQuestionId, String studyDataId, String parentPageId);

        void onQuestionScreenshotPath(String pathData);

        void sensorsEvent(int type, String data);
    }

    /**
     * Receives only the shared back action and the end of a CCB run.
     */
    public interface OnCCBCallback {
        void onCommonBackAction();

        void onCCBOver();
    }

    /**
     * Receives game-mode events. The Observable-returning commit and end-layer methods are handed
     * back unchanged to the launcher API, so what they emit is what the script sees.
     */
    public interface OnGameCallback {


        void onCommonBackAction();

        void onCommonBackActionNoTip();

        void onEndLayerNextAction();

        void onEndLayerReplayAction();

        void onEndLayerBackAction();

        Observable<Boolean> onEndLayerIsNeedShowNext();

        Observable<Boolean> onCommitUserData(String gameResult);

        Observable<Boolean> onCommitLessonDataAndScore(String gameResult, String tendencyScore);

        Observable<Boolean> onCommitAggregateData(String gameResultList, String tendencyScore);

        Observable<Boolean> onCommitUserScore(int onceScore);

        Observable<Boolean> onCommitUserScoreTotal(int score, int totalScore, String testGrade, int maxContinuousCount, List<PropertyInfo> property);

        Observable<Boolean> onCommitUserDataAndScore(String gameResult, int score, int totalScore);

        void onShowNativeEndView();

        void onQuestionErrorImagePath(String path, int questionId,
                                      int subQuestionId, String studyDataId, String parentPageId);

        void onQuestionCorrectImagePath(String path, int questionId,
                                        int subQuestionId, String studyDataId, String parentPageId);

        void onQuestionScreenshotPath(String pathData);

        void sensorsEvent(int type, String data);

        void setGameProgress(String data);

        void updateBatchId();
    }

    /**
     * Supplies the values that runGameRunnable concatenates into the run payload. The game, study
     * and global config strings are inserted as raw JSON text, while getExtraType and getExtra are
     * serialized through Gson. The CDN and scale values are read by showVideo.
     */
    public interface CocosGameDataProvider {
        /**
         * 获取游戏配置参数
         *
         * @return
         */
        String getGameConfig();

        /**
         * 获取用户数据(用户过往数据)
         *
         * @return
         */
        String getStudyConfig();

        /**
         * 获取步骤数据
         *
         * @return
         */
        CocosStepInfo getStepInfo();

        /**
         * 获取stepType
         *
         * @return
         */
        int getStepType();

        /**
         * 获取全局配置
         *
         * @return
         */
        String getGlobalConfig();

        /**
         * 获取额外数据类型
         */
        String getExtraType();

        /**
         * 获取额外数据
         */
        String getExtra();

        int getScaleType();

        String getCdn();

        List<String> getCdnList();
    }

    /**
     * Supplies the values for the runQuestion payload. Question, study, praise and global config
     * are pasted unquoted, so each must already be valid JSON text.
     */
    public interface CocosQuestionDataProvider {

        String getQuestionConfig();

        String getStudyConfig();

        String getStepPraise();

        CocosStepInfo getStepInfo();

        String getGlobalConfig();

        int getScaleType();

        String getCdn();

        List<String> getCdnList();

        String getNextPreConfig();

        String getExtraData();
    }

    /**
     * getCCBConfig is pasted unquoted into the runCCB payload and must be JSON text.
     */
    public interface CocosCCBDataProvider {

        String getCCBConfig();
    }

    /**
     * Created on the first getInstance call and never replaced afterwards.
     */
    private static Cocos2dxViewControllerHelper INSTANCE;

    /**
     * Installs the script log callback only once, because the constructor runs only for the single
     * instance.
     */
    private Cocos2dxViewControllerHelper() {
        Cocos2dxSDKWrapper.setCocos2dJsLogCallback(new Cocos2dxSDKWrapper.Cocos2dJsLogCallback() {
            @Override
            public void e(String message) {
            }
        });
    }

    /**
     * The second null check inside the lock stops two threads that both passed the outer check
     * from each creating an instance.
     */
    public static Cocos2dxViewControllerHelper getInstance() {
        if (null == INSTANCE) {
            synchronized (Cocos2dxViewControllerHelper.class) {
                if (null == INSTANCE) {
                    INSTANCE = new Cocos2dxViewControllerHelper();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Created lazily by addDispose and cleared and nulled by dispose, so requests subscribed after
     * onDestroy start a new composite.
     */
    private CompositeDisposable mCompositeDisposable;
    private Cocos2dxViewController controller;
    /**
     * Created on the first recording that has microphone permission. onDestroy releases and nulls
     * it.
     */
    private CocosRecordUtil recordUtil;
    private CocosQuestionDataProvider questionDataProvider;
    private CocosGameDataProvider gameDataProvider;
    private CocosCCBDataProvider ccbDataProvider;
    private OnQuestionCallback onQuestionCallback;
    private OnGameCallback onGameCallback;
    private OnCCBCallback onCCBCallback;
    /**
     * onShotVideo delegates here when set and otherwise emits an empty string.
     */
    private GameMediaApi.ShotCallback onShotVideoCallback;
    private String subjectKey;
    /**
     * Set only in onCocosLoaded and never reset in this class, so once the engine has loaded,
     * every show call starts its mode immediately.
     */
    private boolean isCocos2dxLoaded = false;
    /**
     * Drives three things: the screen orientation locked by runGame, the width/height swap in
     * setupFrameSize, and the orientation value in the payloads (2 for landscape, 1 for portrait).
     */
    private boolean isLandscape = true;
    /**
     * 0 means game, 1 question and 2 CCB, matching the values set by runGame, runQuestion and
     * runCCB. onCocosLoaded reads it to decide which mode to start.
     */
    private int cocosMode = 0;

    public void setLandscape(boolean landscape) {
        isLandscape = landscape;
    }

    /**
     * Adding this object as a lifecycle observer of the activity is what makes onPause and
     * onDestroy run. Without an activity, those hooks never fire.
     */
    public void setController(Cocos2dxViewController controller) {
        this.controller = controller;
        if (controller.getActivity() != null) {
            this.controller.getActivity().getLifecycle().addObserver(this);
        }
        // Media and launcher calls land on this object, while HTTP and analysis calls land on the
        // inner callback classes below.
        Cocos2dxHandler.Companion.me(controller).getHybrid().registerApi(new GameMediaApi(this));
        Cocos2dxHandler.Companion.me(controller).getHybrid().registerApi(new GameLauncherApi(this));
        Cocos2dxHandler.Companion.me(controller).getHybrid().registerApi(new GameHttpApi(new HttpApiCallback()));
        Cocos2dxHandler.Companion.me(controller).getHybrid().registerApi(new GameAnalysisApi(new AnalysisApiCallback()));
    }

    public Cocos2dxViewController getController() {
        return controller;
    }

    public void setQuestionDataProvider(CocosQuestionDataProvider questionDataProvider) {
        this.questionDataProvider = questionDataProvider;
    }

    public void setGameDataProvider(CocosGameDataProvider gameDataProvider) {
        this.gameDataProvider = gameDataProvider;
    }

    public void setOnQuestionCallback(OnQuestionCallback onQuestionCallback) {
        this.onQuestionCallback = onQuestionCallback;
    }

    public void setOnGameCallback(OnGameCallback onGameCallback) {
        this.onGameCallback = onGameCallback;
    }

    public void setOnCCBCallback(OnCCBCallback onCCBCallback) {
        this.onCCBCallback = onCCBCallback;
    }

    public void setCCBDataProvider(CocosCCBDataProvider ccbDataProvider) {
        this.ccbDataProvider = ccbDataProvider;
    }

    public void setOnShotVideoCallback(GameMediaApi.ShotCallback onShotVideoCallback) {
        this.onShotVideoCallback = onShotVideoCallback;
    }

    public void setSubjectKey(String subjectKey) {
        this.subjectKey = subjectKey;
    }

    public boolean isCocos2dxLoaded() {
        return isCocos2dxLoaded;
    }

    /**
     * Locks the orientation, then defers the real launch. runGameRunnable is posted 500 ms later,
     * and every layout change of the surface re-posts it. For example, if rotation causes layouts
     * at 0 ms and 300 ms, the launch runs at about 800 ms, after the size has settled.
     */
    private void runGame() {
        if (controller == null || gameDataProvider == null) return;
        if (controller.getView() == null) return;
        LogUtils.d(ImmersionBar.hasNotchScreen(controller.getActivity()));
        if (isLandscape) {
            JojoScreenUtils.setSensorLandscape(controller.getActivity());
        } else {
            ScreenUtils.setPortrait(controller.getActivity());
        }
        cocosMode = 0;
        controller.getView().getGLSurfaceView().addOnLayoutChangeListener(listener);
        controller.getView().postDelayed(runGameRunnable, 500);
    }

    /**
     * Sizes the frame from the current surface, then sends the question payload. isNotchScreen and
     * isTeachingAudit are sent as 1 or 0, and subjectKey is the only value wrapped in quotes here.
     */
    private void runQuestion() {
        if (controller == null || questionDataProvider == null) return;
        hideVideo();
        setupFrameSize(getSurfaceWidth(), getSurfaceHeight());
        cocosMode = 1;
        String cocosParams = "{" + "\"version\": 201,"
                + "\"questionConfig\": " + questionDataProvider.getQuestionConfig() + ","
                + "\"userData\": " + questionDataProvider.getStudyConfig() + ","
                + "\"stepPraiseCocos\": " + questionDataProvider.getStepPraise() + ","
                + "\"subjectKey\": " + "\"" + subjectKey + "\"" + ","
                + "\"orientation\": " + (isLandscape ? 2 : 1) + ","
                + "\"isNotchScreen\": " + (ImmersionBar.hasNotchScreen(controller.getActivity()) ? 1 : 0) + ","
                + "\"animreadAutoFlip\": " + CacheManagerImpl.INSTANCE.autoFlip() + ","
                + "\"animreadEnableBGM\": " + CacheManagerImpl.INSTANCE.playBgm() + ","
                + "\"isTeachingAudit\": " + isTeachingAudit() + ", "
                + "\"globalConfig\": " + questionDataProvider.getGlobalConfig()
                + "}";
        nativeInvokeGame("jojo://com.braronix.JalteTro.Script/instance/runQuestion", cocosParams);
    }

    /**
     * Same pattern as runQuestion, but with a smaller payload containing only the CCB config,
     * subject key, orientation and notch flag.
     */
    private void runCCB() {
        if (controller == null || ccbDataProvider == null) return;
        setupFrameSize(getSurfaceWidth(), getSurfaceHeight());
        cocosMode = 2;
        String cocosParams = "{" + "\"version\": 201, "
                + "\"ccbConfig\": " + ccbDataProvider.getCCBConfig() + ", "
                + "\"subjectKey\": " + "\"" + subjectKey + "\"" + ", "
                + "\"orientation\": " + (isLandscape ? 2 : 1) + ", "
                + "\"isNotchScreen\": " + (ImmersionBar.hasNotchScreen(controller.getActivity()) ? 1 : 0)
                + "}";
        nativeInvokeGame("jojo://com.braronix.JalteTro.Script/instance/runCCB", cocosParams);
    }

    /**
     * Used as the recorder's callback, so recording results reach the script under whatever
     * function name the recorder supplies.
     */
    private void runCallback(String funcName, String data) {
        LogUtils.e("COCOS", funcName, data);
        nativeInvokeGame(funcName, data);
    }

    /**
     * Falls back to the app width when the view or surface is missing, or when the surface reports
     * 1 or less because it has not been sized yet. For example, a reported width of 0 yields
     * getAppWidth().
     */
    private int getSurfaceWidth() {
        if (controller.getView() == null) {
            return getAppWidth();
        }
        if (controller.getView().getGLSurfaceView() == null) {
            return getAppWidth();
        }
        if (controller.getView().getGLSurfaceView().getSurfaceWidth() <= 1) {
            return getAppWidth();
        }
        return controller.getView().getGLSurfaceView().getSurfaceWidth();
    }

    /**
     * 获取APP的宽度
     *
     * @return
     */
    private int getAppWidth() {
        // With the screen-compat mode enabled, the compat app width is used instead of the full
        // screen width.
        if (ScreenCompatManager.INSTANCE.getLocalEnable()) {
            return DevicesUtil.INSTANCE.getAppWidthCompat(controller.getContext());
        }
        return ScreenUtils.getScreenWidth();
    }

    /**
     * Mirrors getSurfaceWidth but falls back to the plain screen height, with no compat branch.
     */
    private int getSurfaceHeight() {
        if (controller.getView() == null) {
            return ScreenUtils.getScreenHeight();
        }
        if (controller.getView().getGLSurfaceView() == null) {
            return ScreenUtils.getScreenHeight();
        }
        if (controller.getView().getGLSurfaceView().getSurfaceHeight() <= 1) {
            return ScreenUtils.getScreenHeight();
        }
        return controller.getView().getGLSurfaceView().getSurfaceHeight();
    }

    /**
     * Makes the longer side the width in landscape and the shorter side the width in portrait. For
     * example, 1080x2340 in landscape becomes 2340x1080. Equal sides are never swapped.
     */
    private void setupFrameSize(int newSurfaceWidth, int newSurfaceHeight) {
        // Check size
        if (isLandscape && newSurfaceHeight > newSurfaceWidth) {
            int tmp = newSurfaceWidth;
            newSurfaceWidth = newSurfaceHeight;
            newSurfaceHeight = tmp;
        } else if (!isLandscape && newSurfaceHeight < newSurfaceWidth) {
            int tmp = newSurfaceWidth;
            newSurfaceWidth = newSurfaceHeight;
            newSurfaceHeight = tmp;
        }
        Cocos2dxSDKWrapper.updateFrameSize(newSurfaceWidth, newSurfaceHeight);
    }

    /**
     * Does no null checks, so the controller and its view must already exist.
     */
    public void setZOrderOnTop(boolean onTop) {
        controller.getView().getGLSurfaceView().setZOrderOnTop(onTop);
    }

    /**
     * Preloads the engine without showing it. When there is no controller or view, it emits true
     * at once. Otherwise it keeps the emitter, which onCocosLoaded completes, so subscribers wait
     * for the engine to finish loading.
     */
    public Observable<Boolean> loadQuestion() {

        if (controller == null || controller.getView() == null) return Observable.just(true);

        return Observable.create(emitter -> {
            loadEmitter = emitter;

            // Runs on the view's queue, so the visibility change and the translation happen on the
            // UI thread.
            controller.getView().post(() -> {
                if (controller == null) return;
                if (controller.getView() == null) return;
                controller.getView().showGLSurfaceView();
                // Moves the view left by its larger side, so it is off-screen in either
                // orientation. For example, a 1920x1080 view gets a translation of -1920.
                int offsetX = -Math.max(controller.getView().getWidth(), controller.getView().getHeight());
                controller.getView().setTranslationX(offsetX);
            });
        });
    }

    /**
     * A pending preload is closed out first: onPreLoaded clears the emitter, puts the view back
     * and hides it. startQuestion then shows it again; if the engine is not loaded yet, the
     * surface and overlay are shown and onCocosLoaded starts the question later.
     */
    public void showQuestion() {
        if (loadEmitter != null) {
            onPreLoaded();
        } else {
            setViewTranslation();
        }
        hideVideo();
        if (controller == null) return;
        cocosMode = 1;
        if (isCocos2dxLoaded) {
            startQuestion();
        } else {
            showCocosAndOverlayView();
        }
    }

    /**
     * Scene cleanup is queued with runOnGLThread so it runs on the engine's render thread rather
     * than the caller's thread.
     */
    public void hideQuestion() {
        if (controller == null) return;
        hideCocosView();
        hideVideo();
        controller.runOnGLThread(Cocos2dxSDKWrapper::cleanCocosScene);
    }

    private void startQuestion() {
        showCocosGameView();
        runQuestion();
    }

    /**
     * Resets any preload translation before showing, so the CCB scene is never left off-screen.
     */
    public void showCCB() {
        if (controller == null) return;
        setViewTranslation();
        cocosMode = 2;
        if (isCocos2dxLoaded) {
            startCCB();
        } else {
            showCocosAndOverlayView();
        }
    }

    private void startCCB() {
        showCocosGameView();
        runCCB();
    }

    /**
     * Unlike showQuestion and showCCB, this leaves the view translation untouched.
     */
    public void showGame() {
        if (controller == null) return;
        cocosMode = 0;
        if (isCocos2dxLoaded) {
            startGame();
        } else {
            showCocosAndOverlayView();
        }
    }

    /**
     * Same as hideQuestion, minus the video step.
     */
    public void hideGame() {
        if (controller == null) return;
        hideCocosView();
        controller.runOnGLThread(Cocos2dxSDKWrapper::cleanCocosScene);
    }

    private void startGame() {
        showCocosGameView();
        runGame();
    }

    /**
     * 展示game地图
     */
    public void showCocosGameView() {
        // Passes the orientation flag to the surface before it becomes visible. The overlay is
        // hidden because the scene is ready to draw.
        if (controller != null && controller.getView() != null) {
            controller.getView().getGLSurfaceView().setLandscape(isLandscape);
            controller.getView().showGLSurfaceView();
            controller.getView().hideOverlayView();
        }
    }

    /**
     * 展示覆盖在cocosview上面的view
     */
    public void showCocosOverlayView() {
        if (controller != null && controller.getView() != null) {
            controller.getView().hideGLSurfaceView();
            controller.getView().showOverlayView();
        }
    }

    /**
     * 展示cocos地图以及覆盖在cocos上面的view
     */
    public void showCocosAndOverlayView() {
        // Used while the engine is still loading, so the overlay covers the surface until
        // onCocosLoaded switches to the game view.
        if (controller != null && controller.getView() != null) {
            controller.getView().getGLSurfaceView().setLandscape(isLandscape);
            controller.getView().showGLSurfaceView();
            controller.getView().showOverlayView();
        }
    }

    /**
     * 隐藏cocos
     */
    public void hideCocosView() {
        if (controller != null && controller.getView() != null) {
            controller.getView().hideGLSurfaceView();
            controller.getView().hideOverlayView();
        }
    }

    /**
     * 调用js
     *
     * @param functionName
     * @param jsonFormatArgs
     */
    public void nativeInvokeGame(final String functionName, final String jsonFormatArgs) {
        // The result handler is empty, so the call is fire-and-forget and any value returned by
        // the script is dropped.
        AndroidMediator.getInstance().nativeInvokeCocos2dx(functionName, jsonFormatArgs, o -> {
        }, controller);
    }


    /**
     * Set by loadQuestion. onCocosLoaded emits on it but leaves the field set, and only
     * onPreLoaded clears it back to null, so showQuestion can tell that a preload happened.
     */
    private ObservableEmitter<Boolean> loadEmitter = null;

    /**
     * 提供可写目录
     *
     * @return
     */
    @Override
    public String getCocos2dxWritablePath() {
        return Constant.Step_DIR;
    }

    /**
     * 提供解压目录
     *
     * @return
     */
    @Override
    public String getCocos2dxRootSearchPath() {
        // isTest returns false in this class, so the entrance path is always the one under ccbres.
        if (isTest()) {
            return getCocos2dxWritablePath() + "/ccbres_test/share/script/entrance";
        }
        return getCocos2dxWritablePath() + "/ccbres/share/script/entrance";
    }

    /**
     * Hiding the question also queues a scene cleanup, so the scene rendered during preload does
     * not carry over.
     */
    public void onPreLoaded() {
        loadEmitter = null;
        setViewTranslation();
        hideQuestion();
    }

    private void setViewTranslation() {
        if (controller != null && controller.getView() != null) {
            controller.getView().setTranslationX(0);
        }
    }

    @Override
    public boolean isTest() {
        return false;
    }

    @Override
    public void onCocosApplicationDidFinishLaunching() {

    }

    @Override
    public boolean isUseCocosInUnity() {
        return false;
    }

    /**
     * During a preload the engine only signals readiness and starts nothing. Otherwise the
     * recorded mode starts; a cocosMode outside 0 to 2 starts nothing.
     */
    @Override
    public void onCocosLoaded() {
        isCocos2dxLoaded = true;
        if (loadEmitter != null) {
            loadEmitter.onNext(true);
            loadEmitter.onComplete();
        } else {
            if (cocosMode == 0) {
                startGame();
            } else if (cocosMode == 1) {
                startQuestion();
            } else if (cocosMode == 2) {
                startCCB();
            }
        }
    }


    @Override
    public Observable<String> onGameError(String errorNo) {
        // Always emits an empty string, whatever the error number.
        return Observable.just("");
    }

    /**
     * 展示toast
     *
     * @param data
     */
    @Override
    public void showToast(final String data) {
        // Empty input is ignored. Malformed JSON is only logged, because the JsonSyntaxException
        // is caught here. A parsed message without text shows no toast.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            GameToastData toastData = GsonUtils.fromJson(data, GameToastData.class);
            if (toastData.getText() != null) {
                ToastUtils.showShort(toastData.getText());
            }
        } catch (JsonSyntaxException e) {
            LogUtils.e(e.getMessage());
        }
    }

    @Override
    public void requestUpgradeApp(GameLauncherApi.GameUpgradeInfo upgradeInfo) {

    }

    /**
     * 保存到相册
     *
     * @param data
     */
    @Override
    public Observable<Boolean> saveToPhotoAlbum(String data) {
        return PhotoAlbumUtil.INSTANCE.save(data);
    }

    @Override
    public void onGameLoading(String jsonData, String reqSn) {

    }

    /**
     * Forwarded only when a game callback is set; otherwise the call is ignored.
     */
    @Override
    public void setGameProgress(String progress) {
        if (onGameCallback == null) return;
        onGameCallback.setGameProgress(progress);
    }

    @Override
    public void updateBatchId() {
        if (onGameCallback == null) return;
        onGameCallback.updateBatchId();
    }

    /**
     * 获取设备信息
     *
     * @return
     */
    @Override
    public <T> Observable getDeviceInfo() {
        // Emits a new DeviceInfo on each call. The type parameter plays no part in the result.
        return Observable.just(new DeviceInfo());
    }

    /**
     * Goes to every callback that is non-null, so a question, game and CCB callback set at the
     * same time all receive it.
     */
    @Override
    public void onCommonBackAction() {
        //game & question
        if (onQuestionCallback != null) {
            onQuestionCallback.onCommonBackAction();
        }
        if (onGameCallback != null) {
            onGameCallback.onCommonBackAction();
        }
        if (onCCBCallback != null) {
            onCCBCallback.onCommonBackAction();
        }
    }

    @Override
    public void onCommonBackActionNoTip() {
        if (onGameCallback == null) return;
        onGameCallback.onCommonBackActionNoTip();
    }

    @Override
    public void onEndLayerNextAction() {
        if (onGameCallback == null) return;
        onGameCallback.onEndLayerNextAction();
    }

    @Override
    public void onEndLayerReplayAction() {
        if (onGameCallback == null) return;
        onGameCallback.onEndLayerReplayAction();
    }

    @Override
    public void onEndLayerBackAction() {
        if (onGameCallback == null) return;
        onGameCallback.onEndLayerBackAction();
    }

    @Override
    public Observable<Boolean> onEndLayerIsNeedShowNext() {
        // Without a game callback this and the other Observable-returning methods below return
        // null, not an empty Observable, to the launcher API.
        if (onGameCallback == null) return null;
        return onGameCallback.onEndLayerIsNeedShowNext();
    }

    @Override
    public Observable<Boolean> onCommitUserData(String gameResult) {
        if (onGameCallback == null) return null;
        return onGameCallback.onCommitUserData(gameResult);
    }

    @Override
    public Observable<Boolean> onCommitLessonDataAndScore(String gameResult, String tendencyScore) {
        if (onGameCallback == null) return null;
        return onGameCallback.onCommitLessonDataAndScore(gameResult, tendencyScore);
    }

    @Override
    public Observable<Boolean> onCommitAggregateData(String gameResultList, String tendencyScore) {
        if (onGameCallback == null) return null;
        return onGameCallback.onCommitAggregateData(gameResultList, tendencyScore);
    }

    @Override
    public Observable<Boolean> onCommitUserScore(int onceScore) {
        if (onGameCallback == null) return null;
        return onGameCallback.onCommitUserScore(onceScore);
    }

    @Override
    public Observable<Boolean> onCommitUserScoreTotal(int score, int totalScore, String testGrade, int maxContinuousCount, List<PropertyInfo> property) {
        if (onGameCallback == null) return null;
        return onGameCallback.onCommitUserScoreTotal(score, totalScore, testGrade, maxContinuousCount, property);
    }

    @Override
    public Observable<Boolean> onCommitUserDataAndScore(String gameResult, int score, int totalScore) {
        if (onGameCallback == null) return null;
        return onGameCallback.onCommitUserDataAndScore(gameResult, score, totalScore);
    }

    @Override
    public void onShowNativeEndView() {
        if (onGameCallback == null) return;
        onGameCallback.onShowNativeEndView();
    }

    @Override
    public void onQuestionStart() {
        if (onQuestionCallback == null) return;
        onQuestionCallback.onQuestionStart();
    }

    @Override
    public void onQuestionPause() {
        if (onQuestionCallback == null) return;
        onQuestionCallback.onQuestionPause();
    }

    @Override
    public void onQuestionResume() {
        if (onQuestionCallback == null) return;
        onQuestionCallback.onQuestionResume();
    }

    /**
     * The maxStar argument becomes the starMax parameter of the question callback. The other
     * values pass through unchanged.
     */
    @Override
    public void onQuestionOver(String data, int star, int maxStar, String stepData, Integer continueNext) {
        if (onQuestionCallback == null) return;
        onQuestionCallback.onQuestionOver(data, star, maxStar, stepData, continueNext);
    }

    @Override
    public void onQuestionSkip() {
        if (onQuestionCallback == null) return;
        onQuestionCallback.onQuestionSkip();
    }

    @Override
    public void onCCBOver() {
        if (onCCBCallback == null) return;
        onCCBCallback.onCCBOver();
    }

    /**
     * Both the question and the game callback receive the path when set, since either mode can
     * report question images.
     */
    @Override
    public void onQuestionErrorImagePath(String path, int questionId, int subQuestionId, String studyDataId, String parentPageId) {
        if (onQuestionCallback != null) {
            onQuestionCallback.onQuestionErrorImagePath(path, questionId, subQuestionId, studyDataId, parentPageId);
        }

        if (onGameCallback != null) {
            onGameCallback.onQuestionErrorImagePath(path, questionId, subQuestionId, studyDataId, parentPageId);
        }
    }

    @Override
    public void onQuestionCorrectImagePath(String path, int questionId, int subQuestionId, String studyDataId, String parentPageId) {
        if (onQuestionCallback != null) {
            onQuestionCallback.onQuestionCorrectImagePath(path, questionId, subQuestionId, studyDataId, parentPageId);
        }

        if (onGameCallback != null) {
            onGameCallback.onQuestionCorrectImagePath(path, questionId, subQuestionId, studyDataId, parentPageId);
        }
    }

    /**
     * The game callback is notified before the question callback. onQuestionCorrectImagePath above
     * uses the opposite order.
     */
    @Override
    public void onQuestionScreenshotPath(String pathData) {
        if (onGameCallback != null) {
            onGameCallback.onQuestionScreenshotPath(pathData);
        }
        if (onQuestionCallback != null) {
            onQuestionCallback.onQuestionScreenshotPath(pathData);
        }
    }


    //region record

    @Override
    public void startRecord(String data) {
        LogUtils.e("COCOS", data);
        if (controller == null) {
            return;
        }

        CocosRecordInfo recordInfo = null;
        try {
            recordInfo = GsonUtils.fromJson(data, CocosRecordInfo.class);

            if (PermissionUtils.isGranted("android.permission.RECORD_AUDIO")) {
                havePermission(recordInfo);
            } else {
                requestPermission(recordInfo);
            }

        } catch (Exception e) {
            LogUtils.e("COCOS", "cocos录音启动失败");

            JoJoLogger.INSTANCE.e("录音错误", e);
            callBackRecordError(recordInfo, 6019);

        }
    }

    private void requestPermission(CocosRecordInfo cocosRecordInfo) {
        // On denial the script is sent error 6001 through the request's completion function.
        JoJoCustomPermissionUtils.INSTANCE.requestPermission("互动学习", "Microphone", granted -> {
            if (granted) {
                havePermission(cocosRecordInfo);
            } else {
                callBackRecordError(cocosRecordInfo, 6001);
                JoJoLogger.INSTANCE.setTag("录音错误").e("用户拒绝了录音权限");
                LogUtils.e("COCOS", "用户拒绝了录音权限");
            }
            return null;
        });
    }

    /**
     * The recording source is derived from the request: no recognition gives "MP3"; recognition
     * with type 0 gives "evaluating"; any other type gives "recognition". The error text is always
     * the microphone-permission string, whatever the code. Without a request there is nothing to
     * send, so it returns.
     */
    private void callBackRecordError(CocosRecordInfo recordInfo, int errorCode) {
        if (recordInfo == null) return;

        String origin = (recordInfo.getNeedRecognition() == false) ? "MP3"
                : ((recordInfo.getRecognitionType() == 0) ? "evaluating" : "recognition");
        CocosRecordResultInfo resultInfo = new CocosRecordResultInfo();
        resultInfo.setRecordFrom(origin);
        resultInfo.setError(new CocosRecordErrorInfo(errorCode, null, Utils.getApp().getString(R.string.public_please_open_microphone_permission), null));

        String jsonParams = GsonUtils.toJson(resultInfo);
        nativeInvokeGame(recordInfo.getCompleteFuncName(), jsonParams);
    }

    /**
     * The recorder is bound to the controller's activity on first use. The callback is reset on
     * every start, so results always go through runCallback to the script. A start failure is
     * reported as 6019.
     */
    private void havePermission(CocosRecordInfo cocosRecordInfo) {
        if (recordUtil == null) {
            recordUtil = new CocosRecordUtil(controller.getActivity());
        }
        try {
            recordUtil.setCallback(this::runCallback);
            recordUtil.startRecord(cocosRecordInfo);
        } catch (Exception e) {
            LogUtils.e("COCOS", "cocos录音启动失败");
            callBackRecordError(cocosRecordInfo, 6019);
        }
    }

    /**
     * Stopping before any recording has started does nothing, because recordUtil is still null.
     */
    @Override
    public void stopRecord() {
        LogUtils.e("COCOS", "STOP");
        if (recordUtil == null) {
            return;
        }
        recordUtil.stopRecord();
    }

    @Override
    public void cancelRecord() {
        if (recordUtil != null) {
            recordUtil.cancelRecord();
        }
    }
    //endregion

    //region setting
    @Override
    public <T> Observable readSetting() {
        return Observable.just(SettingBean.generateSetting());
    }

    @Override
    public void updateSetting(String data) {
        CommonRepository.INSTANCE.setSetting(data).compose(RxUtil.io2main()).subscribe();
        try {
            SettingBean settingBean = GsonUtils.fromJson(data, SettingBean.class);
            if (settingBean.getAutoPageTurnSetting() != null) {
                CacheManagerImpl.INSTANCE.setAutoFlip(settingBean.getAutoPageTurnSetting() == 1);
            }
            if (settingBean.getBgMusicSetting() != null) {
                CacheManagerImpl.INSTANCE.setPlayBgm(settingBean.getBgMusicSetting() == 1);
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    //endregion

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (controller == null) {
            return;
        }
        if (controller.getView() == null) {
            return;
        }
        if (controller.getView().getGLSurfaceView() == null) {
            return;
        }
        if (controller.getView().getGLSurfaceView().getVisibility() != View.VISIBLE) {
            return;
        }
        cancelRecord();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (recordUtil != null) {
            recordUtil.release();
            recordUtil = null;
        }
        dispose();
    }

    /**
     * Must be called by the activity itself. It forwards the focus change to the engine and hides
     * the system UI again on every focus change.
     */
    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        if (controller == null) {
            return;
        }
        controller.onWindowFocusChanged(hasFocus);
        WindowUtils.hideSystemUI(activity);
    }

    @Override
    public void onJSCommonEvent(String jsonFormatArgs) {
        LogUtils.e("onJSCommonEvent", jsonFormatArgs);
        try {
            CocosCommonEvent jsEvent = GsonUtils.fromJson(jsonFormatArgs, CocosCommonEvent.class);
            String event = jsEvent.getEvent();
            if (event == null) return;
            if (event.equals("playOnlineVideo")) {
                showVideo(jsEvent.getData(), jsEvent.getCallback());
            }
            if (event.equals("closeOnlineVideo")) {
                hideVideo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideVideo() {
    }

    @Override
    public void sensorsEvent(int sensorEvent, String sensorInfo) {
        if (onGameCallback != null) {
            onGameCallback.sensorsEvent(sensorEvent, sensorInfo);
        }
        if (onQuestionCallback != null) {
            onQuestionCallback.sensorsEvent(sensorEvent, sensorInfo);
        }
    }

    @Override
    public Observable<Integer> orientation(int orientation) {
        // 2 is landscape, anything else portrait
        if (orientation == 2) {
            JojoScreenUtils.setSensorLandscape(controller.getActivity());
        } else {
            ScreenUtils.setPortrait(controller.getActivity());
        }
        return Observable.just(orientation);
    }

    @Override
    public void setGLSurfaceViewZOrderOnTop(boolean isOnTop) {
        // Checks the surface for null, but still assumes the controller and its view exist.
        if (controller.getView().getGLSurfaceView() != null)
            controller.getView().getGLSurfaceView().setZOrderOnTop(isOnTop);
    }


    /**
     * Returns without work when there is no controller. Otherwise it parses the event data and
     * reads the CDN and scale settings, preferring the question provider over the game provider.
     */
    private void showVideo(String data, String callBack) {
        if (controller == null) {
            return;
        }
        final CocosCommonEventData eventData = GsonUtils.fromJson(data, CocosCommonEventData.class);

        if (questionDataProvider != null) {
            String cdn = questionDataProvider.getCdn();
            List<String> cdnList = questionDataProvider.getCdnList();
            int scaleType = questionDataProvider.getScaleType();
        } else if (gameDataProvider != null) {
            String cdn = gameDataProvider.getCdn();
            List<String> cdnList = gameDataProvider.getCdnList();
            int scaleType = gameDataProvider.getScaleType();
        }
    }

    //region observable放回处理
    private class HttpApiCallback implements GameHttpApi.Callback {
        @Override
        public Observable<String> onGameRequest(String url, String method, String body, String header, String service) {

            /**
             * 使用普通的http请求
             */
            return GameHttpDataManager.getInstance().containerRequest(url, method, body, header, service)
                    .doOnSubscribe(Cocos2dxViewControllerHelper.this::addDispose)
                    .map(JSON::toJSONString);
        }

        @Override
        public Observable<String> onGameDownload(String cdnList, String expandParameters, String downloadContentList, int downloadID, String reqSn) {

            return GameResourceManager.INSTANCE.downloadNoPattern(cdnList, expandParameters, downloadContentList, downloadID,
                            (progress, bytes) -> AndroidMediator.getInstance().onResponseAndConnecting(JSON.toJSONString(new GameMessage(3000, Utils.getApp().getString(R.string.public_download_progress_callback), new GameHttpDownloadProgress(downloadID, String.valueOf(bytes / 1024), progress))), reqSn, controller))
                    .doOnSubscribe(Cocos2dxViewControllerHelper.this::addDispose);

        }

        @Override
        public Observable<String> resourcePath(String url) {
            // Not added to the composite, so onDestroy does not cancel it.
            return GameResourcePathManager.INSTANCE.resourcePath(url).map(JSON::toJSONString);
        }

        @Override
        public Observable<GameResponseInfo<GameUploadResponseInfo>> onGameFilePaths(String paths, String spaceKey, String defaultExt, String defaultContentType) {
            return GameUploadManager.getInstance().onGameFilePaths(paths, spaceKey, defaultExt, defaultContentType)
                    .doOnSubscribe(Cocos2dxViewControllerHelper.this::addDispose);
        }

        @Override
        public Observable<GameResponseInfo<GameScreenshotResponseInfo>> onScreenshotFilePaths(String data) {
            return GameUploadManager.getInstance().onScreenshotFilePaths(data)
                    .doOnSubscribe(Cocos2dxViewControllerHelper.this::addDispose);
        }

        @Override
        public void cancelDownload(int downloadID) {
            ResourceManagerServiceProvider.INSTANCE.getResourceManagerDownloaderService().stopWithId(String.valueOf(downloadID));
        }
    }

    /**
     * Handles analytics, share, local-record and launch-log calls coming from the script.
     */
    private class AnalysisApiCallback implements GameAnalysisApi.Callback {

        @Override
        public Observable<GameMessage> record(String eventId, String property) {
            if (eventId == null) {
                return Observable.just(new GameMessage(4001, Utils.getApp().getString(R.string.public_event_id_is_null)));
            }
            if (property == null) {
                return Observable.just(new GameMessage(4002, Utils.getApp().getString(R.string.public_property_is_illegal_json_object_property_is_null)));
            }
            try {
                JSONObject jsonObject = new JSONObject(property);
                BuglyCrashUtil.INSTANCE.setCustomParams(eventId, jsonObject);
                BuriedPoint.INSTANCE.getMarker().track(eventId, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
                return Observable.just(new GameMessage(4002, Utils.getApp().getString(R.string.public_property_is_illegal_json_object_property_is_x, property)));
            }
            return Observable.just(new GameMessage(200, "success"));
        }

        @Override
        public Observable<String> onShare(String event, String channel, String shareImgPath, String shareWebInfo, String shareMiniProgramInfo) {
            // Without the bridge service, the script receives an unimplemented message instead of
            // a share result.
            OldBridgeService service = OldBridgeService.Companion.getService();
            return (service != null ? service.onGameShare(controller.getActivity(), event, channel, shareImgPath, shareWebInfo, shareMiniProgramInfo) : Observable.just(GameMessage.Companion.generaUnImplementMessage()))
                    .doOnSubscribe(Cocos2dxViewControllerHelper.this::addDispose);
        }

        @Override
        public Observable<String> gameLocalRecord(String type, String key, String value) {
            return GameLocalRecordManager.INSTANCE.onLocalRecord(type, key, value)
                    .doOnSubscribe(Cocos2dxViewControllerHelper.this::addDispose)
                    .map(JSON::toJSONString);
        }

        @Override
        public void onGameLaunchLog(String log) {
            GameAnalysisApi.Callback.super.onGameLaunchLog(log);
            if (!TextUtils.isEmpty(log) && log.contains("UnRegisterEvent")) {
                BuglyCrashUtil.INSTANCE.clearCustomParams();
            }
        }
    }
    //endregion

    //region dispose

    @Override
    public Observable<String> onShotVideo() {
        if (onShotVideoCallback == null) {
            return Observable.just("");
        }
        return onShotVideoCallback.onShotVideo();
    }

    /**
     * Recreates the composite after dispose has nulled it, so later requests are still tracked.
     */
    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * clear cancels every tracked subscription. Nulling the field makes the next addDispose start
     * a new composite.
     */
    public void dispose() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        mCompositeDisposable = null;
    }

    //endregion

    public void cleanCocosScene() {
        if (controller == null) {
            return;
        }
        if (!isCocos2dxLoaded()) {
            return;
        }
        controller.runOnGLThread(Cocos2dxSDKWrapper::cleanCocosScene);
    }

    /**
     * The payloads expect a number, so the debug flag is converted to 1 or 0.
     */
    private int isTeachingAudit() {
        boolean isTeachingAudit = StepStatusStorage.Companion.getMe().isDebugTeaching();
        return isTeachingAudit ? 1 : 0;
    }

    /**
     * Restarts the 500 ms countdown on every layout change of the surface, so the game launches
     * only once the size has stopped changing.
     */
    private final View.OnLayoutChangeListener listener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            controller.getView().removeCallbacks(runGameRunnable);
            controller.getView().postDelayed(runGameRunnable, 500);
        }
    };

    /**
     * Removes the layout listener first, so later size changes cannot launch the game a second
     * time. It then sizes the frame and attaches the stored baby profile to the step info when
     * both exist. The game payload sends gameProgress from the restudy storage as raw text, and
     * stepInfo, extraType and extra as Gson output.
     */
    private final Runnable runGameRunnable = new Runnable() {
        @Override
        public void run() {
            controller.getView().getGLSurfaceView().removeOnLayoutChangeListener(listener);
            setupFrameSize(getSurfaceWidth(), getSurfaceHeight());
            CocosStepInfo stepInfo = gameDataProvider.getStepInfo();
            if (stepInfo != null) {
                UserBabyInfo userBabyInfo = UserStorage.Companion.getMe().getUserBabyInfo();
                if (userBabyInfo != null) {
                    stepInfo.setUserInfo(CocosStepInfo.SimpleUserInfo.Companion.convert(userBabyInfo));
                }
            }
            String cocosParams = "{" + "\"version\": 201, " + "\"stepConfig\": " + gameDataProvider.getGameConfig()
                    + ", \"stepType\": " + gameDataProvider.getStepType() + ", " + "\"userData\": " + gameDataProvider.getStudyConfig() + ", " + "\"subjectKey\": " + "\"" + subjectKey + "\", " + "\"orientation\": " + (isLandscape ? 2 : 1) + ", " + "\"isNotchScreen\": " + (ImmersionBar.hasNotchScreen(controller.getActivity()) ? 1 : 0) + ", " + "\"animreadAutoFlip\": " + CacheManagerImpl.INSTANCE.autoFlip() + ", " + "\"animreadEnableBGM\": " + CacheManagerImpl.INSTANCE.playBgm() + ", " + "\"isTeachingAudit\": " + isTeachingAudit() + ", " + "\"gameProgress\": " + StepRestudyStorage.INSTANCE.getGameData() + ", " + "\"stepInfo\": " + GsonUtils.toJson(stepInfo) + ", " + "\"extraType\": " + GsonUtils.toJson(gameDataProvider.getExtraType()) + ", " + "\"extra\": "
                    + GsonUtils.toJson(gameDataProvider.getExtra()) + ", " + "\"globalConfig\": " + gameDataProvider.getGlobalConfig() + "}";
            nativeInvokeGame("jojo://com.braronix.JalteTro.Script/instance/run", cocosParams);
        }
    };
}
