/*
 * Connects one Unity game screen to the app. factory builds the helper, registers the launcher,
 * media, http and analysis handlers on the bridge hybrid, and makes the helper the top instance.
 * The show methods set the mode and start a scene with a JSON start config built from the
 * container or question provider. The hide methods end the scene and bring back the overlay.
 * Launcher calls are routed by mode, to the question callback while a board game runs and to the
 * base callback otherwise. Commits go through UploadRepository under the current batch id and also
 * feed the end view's last score and records. Subscriptions are collected and cleared on destroy.
 */
package com.braronix.common.studylib.utils.unity

import android.app.Activity
import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import cn.ralneza.android.core.base.appcompact.data.UnifiedExceptionData
import cn.ralneza.hybrid.api.GameAnalysisApi
import cn.ralneza.hybrid.api.GameHttpApi
import cn.ralneza.hybrid.api.GameLauncherApi
import cn.ralneza.hybrid.api.GameMediaApi
import cn.ralneza.jaltetro.android.client.feat.oldBridge.export.OldBridgeService
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.ResourceManagerServiceProvider
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.braronix.common.studylib.base.StudyEndFragment
import com.braronix.common.studylib.model.DeviceInfo
import com.braronix.common.studylib.model.EndInfo
import com.braronix.common.studylib.model.GameHttpDownloadProgress
import com.braronix.common.studylib.model.GameMessage
import com.braronix.common.studylib.model.GameToastData
import com.braronix.common.studylib.model.bridge.GameIdentifyConfig
import com.braronix.common.studylib.mvp.model.entity.LessonExtraData
import com.braronix.common.studylib.net.GameHttpDataManager
import com.braronix.common.studylib.net.GameUploadManager
import com.braronix.common.studylib.net.UploadManager
import com.braronix.common.studylib.net.UploadRepository
import com.braronix.common.studylib.utils.Cocos2dxViewControllerHelper
import com.braronix.common.studylib.utils.GameCameraManager
import com.braronix.common.studylib.utils.GameLocalRecordManager
import com.braronix.common.studylib.utils.GameRecordManager
import com.braronix.common.studylib.utils.GameResourceManager
import com.braronix.common.studylib.utils.GameResourcePathManager
import com.braronix.common.studylib.utils.GameVideoManager
import com.braronix.common.studylib.utils.PhotoAlbumUtil
import com.braronix.common.studylib.utils.gamecontainer.GameBaseCallback
import com.braronix.common.studylib.utils.gamecontainer.GameContainerDataProvider
import com.braronix.common.studylib.utils.gamecontainer.GameGuestInterceptor
import com.braronix.common.studylib.utils.identify.GameEmotionIdentifyManager
import com.braronix.commonsdk.cache.CacheManagerImpl
import com.braronix.commonsdk.http.entity.CommonRepository
import com.braronix.commonsdk.http.entity.SettingBean
import com.braronix.commonsdk.utils.RxUtil
import com.braronix.step_data_service.common.mvp.model.entity.EndPageData
import com.braronix.step_data_service.common.mvp.model.entity.PropertyInfo
import com.braronix.step_data_service.common.mvp.model.entity.UploadAggrInfo
import com.braronix.step_data_service.common.mvp.model.entity.UploadPageRecordInfo
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.jaltetro.bridge.base.AndroidBridge
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.json.JSONObject

/**
 * The Unity counterpart of [Cocos2dxViewControllerHelper]: it owns the [UnityViewController] of
 * one game screen, answers the game's bridge calls (launcher, media, http, analysis) and starts,
 * shows and hides the game for the screen (the game container, FocusGameActivity) or for the
 * question board (BoardManager, which shares the Cocos providers and callbacks).
 *
 * The newest helper is [topInstance]; it is cleared when its activity is destroyed.
 */
class UnityViewControllerHelper private constructor(
    val activity: Activity,
    val controller: UnityViewController
) : GameLauncherApi.Callback, GameMediaApi.Callback, GameMediaApi.ShotCallback, LifecycleObserver {

    companion object {
        private const val TAG = "UnityViewControllerHelper"

        /** 0: the game container, 1: a question board, 2: a multi-question game board. */
        private const val MODE_CONTAINER = 0
        private const val MODE_QUESTION = 1
        private const val MODE_MULTI_QUESTION = 2

        /** The helper of the screen that shows a Unity game now, if any. */
        @JvmStatic
        var topInstance: UnityViewControllerHelper? = null
            /**
             * Only factory and onDestroy write it, so code outside the class can read it but not
             * replace it.
             */
            private set

        /** Answers the game's data and requests locally (guest mode); null for the real backend. */
        private var gameInterceptor: GameGuestInterceptor? = null

        @JvmStatic
        fun setGameInterceptor(interceptor: GameGuestInterceptor?) {
            // It is held in the companion, so it applies to every helper, including ones created
            // later, until it is set to null again.
            gameInterceptor = interceptor
        }

        /**
         * Makes the helper of a game screen, registers its bridge handlers and makes it the
         * [topInstance].
         */
        @JvmStatic
        fun factory(activity: Activity, controller: UnityViewController): UnityViewControllerHelper {
            val helper = UnityViewControllerHelper(activity, controller)
            // Registration happens before the helper becomes topInstance, and each helper
            // registers its own API objects on the one bridge hybrid.
            helper.registerApis()
            // The newest helper takes this place, even while an older screen's helper is still
            // alive.
            topInstance = helper
            return helper
        }
    }

    /** Set when the Unity base package was preloaded for this screen. */
    var motherPkgPreLoadHelper: UnityMotherPkgPreLoadHelper? = null

    /**
     * The container's callbacks, and the target of routed launcher calls while mode is
     * MODE_CONTAINER.
     */
    private var gameBaseCallback: GameBaseCallback? = null
    private var containerDataProvider: GameContainerDataProvider? = null
    /**
     * Supplies the question start JSON, and also the extra data for showGameContainerFormBoard.
     */
    private var questionDataProvider: Cocos2dxViewControllerHelper.CocosQuestionDataProvider? = null
    private var onQuestionCallback: Cocos2dxViewControllerHelper.OnQuestionCallback? = null
    /**
     * Sets the orientation value in start configs (2 landscape, 1 portrait); orientation(Int) from
     * the game also updates it.
     */
    private var isLandscape = true
    /**
     * Each show method sets this before startGame, and inQuestion() reads it to route launcher
     * calls.
     */
    private var mode = MODE_CONTAINER
    /**
     * Guards resetScene and clearScene, so hiding a game that is not shown only hides the player
     * view.
     */
    private var isGameShown = false
    /**
     * Collects the bridge subscriptions passed to addDispose; they are cleared on destroy.
     */
    private val disposables = CompositeDisposable()

    /** The data batch of this play: the game's commits carry it; a replay starts a new one. */
    private var batchId: String = UploadManager.getBatchId()

    /** What the game committed last, which the end view shows. */
    private var lastScore = 0
    /**
     * Kept across data-only and score-only commits, which reuse it as their total.
     */
    private var lastTotalScore = 0
    /**
     * Replaced only when a commit carries records; it stays null until then, and the end view
     * receives it as it is.
     */
    private var lastRecords: ArrayList<UploadPageRecordInfo>? = null

    /**
     * Null for an activity that is not an AppCompatActivity. In that case the camera, record and
     * emotion managers are null and their calls are answered as unimplemented.
     */
    private val appCompatActivity: AppCompatActivity? = activity as? AppCompatActivity
    /**
     * Lazy, so the camera manager is built on the first camera call rather than with the helper.
     */
    private val cameraManager by lazy {
        appCompatActivity?.let {
            GameCameraManager(it, object : GameCameraManager.ActionCallback {
                override fun onAction(event: String) {
                    JoJoLogger.setTag(TAG).i("camera action $event")
                }
            })
        }
    }
    private val recordManager by lazy { appCompatActivity?.let { GameRecordManager(it) } }
    /**
     * Unlike the other managers, it needs only an Activity, so it is never null.
     */
    private val videoManager by lazy { GameVideoManager(activity) }
    private val emotionManager by lazy { appCompatActivity?.let { GameEmotionIdentifyManager(it) } }

    /**
     * Only an AppCompatActivity forwards its lifecycle here; with any other activity, onPause,
     * onResume and onDestroy are never triggered by it.
     */
    init {
        (activity as? AppCompatActivity)?.lifecycle?.addObserver(this)
    }

    private fun registerApis() {
        val hybrid = AndroidBridge.getInstance().getHybrid()
        // The launcher API gets this helper as its callback. The media API gets it twice, as the
        // media callback and as the shot callback. The http and analysis APIs go to the inner
        // classes below.
        hybrid.registerApi(GameLauncherApi(this))
        hybrid.registerApi(GameMediaApi(this, this))
        hybrid.registerApi(GameHttpApi(HttpApiCallback()))
        hybrid.registerApi(GameAnalysisApi(AnalysisApiCallback()))
    }

    fun setOnGameBaseCallback(callback: GameBaseCallback?) {
        gameBaseCallback = callback
    }

    fun setGameContainerDataProvider(provider: GameContainerDataProvider?) {
        containerDataProvider = provider
    }

    fun setQuestionDataProvider(provider: Cocos2dxViewControllerHelper.CocosQuestionDataProvider?) {
        questionDataProvider = provider
    }

    fun setOnQuestionCallback(callback: Cocos2dxViewControllerHelper.OnQuestionCallback?) {
        onQuestionCallback = callback
    }

    fun setLandscape(landscape: Boolean) {
        isLandscape = landscape
    }

    //region show and hide

    /**
     * Starts the game of the container's step: guest mode's local data when the interceptor has
     * some, else the step's keys and extra (the step's unityParam).
     */
    fun showGameContainer() {
        // The mode is set first so that calls arriving while the scene starts are routed to the
        // container.
        mode = MODE_CONTAINER
        // When the interceptor has data, that data is used whole, and the step keys and extra are
        // not sent at all.
        val config = gameInterceptor?.getUnityData() ?: containerConfig(containerDataProvider?.getExtraData())
        startGame(config)
    }

    /** Opens the container game from the question board, with the board's extra data. */
    fun showGameContainerFormBoard() {
        // The mode is container even though the board opened it, so later launcher calls go to
        // gameBaseCallback. The keys still come from containerDataProvider; only the extra comes
        // from the board.
        mode = MODE_CONTAINER
        startGame(containerConfig(questionDataProvider?.getExtraData()))
    }

    /** Shows the board's question game (board type 4). */
    fun showQuestion() {
        mode = MODE_QUESTION
        startGame(questionConfig())
    }

    /** Shows a multi-question game board (platform 4). */
    fun showMultiQuestion() {
        mode = MODE_MULTI_QUESTION
        // Uses the same builder as showQuestion; the mode set just before makes the config's mode
        // multiQuestion.
        startGame(questionConfig())
    }

    /** Ends the board's game and hides it; the screen stays. */
    fun hideQuestion() {
        if (isGameShown) {
            // This path uses resetScene and hideGame uses clearScene. Both are skipped when
            // nothing is shown, and the overlay comes back either way.
            controller.resetScene()
        }
        hideUnity()
    }

    /** Ends the game and hides the Unity player. */
    fun hideGame() {
        if (isGameShown) {
            controller.clearScene()
        }
        hideUnity()
    }

    private fun startGame(config: String) {
        val unityView = controller.unityView
        unityView.showUnityPlayer()
        unityView.showUnityView()
        unityView.hideOverlayView()
        // Set before startUnityScene, so a hide that arrives during the start still ends the
        // scene.
        isGameShown = true
        controller.startUnityScene(config)
    }

    private fun hideUnity() {
        // Cleared first, so a second hide does not reset or clear the scene again.
        isGameShown = false
        controller.unityView.hideUnityPlayer()
        controller.unityView.showOverlayView()
    }

    /**
     * Landscape gives 2 and portrait gives 1, the same codes that orientation(Int) reads from the
     * game.
     */
    private fun orientation() = if (isLandscape) 2 else 1

    private fun containerConfig(extra: String?): String {
        // JSONObject escapes the extra as a string value, so extra {"a":1} arrives quoted rather
        // than nested. A missing provider gives empty keys and stepType 0.
        val json = JSONObject()
        json.put("mode", "container")
        json.put("classKey", containerDataProvider?.getClassKey() ?: "")
        json.put("lessonKey", containerDataProvider?.getLessonKey() ?: "")
        json.put("stepType", containerDataProvider?.getStepType() ?: 0)
        json.put("extra", extra ?: "")
        json.put("orientation", orientation())
        return json.toString()
    }

    /** The question game's start data; the provider's strings are JSON values, spliced raw. */
    private fun questionConfig(): String {
        val provider = questionDataProvider
        // Unlike containerConfig, the provider strings are inserted unquoted, so each must already
        // be valid JSON. A null provider or value becomes JSON null. For example, a question
        // config of [1,2] gives "questionConfig": [1,2].
        return "{" + "\"version\": " + GameLauncherApi.VERSION + "," +
                "\"mode\": \"" + (if (mode == MODE_MULTI_QUESTION) "multiQuestion" else "question") + "\"," +
                "\"questionConfig\": " + (provider?.getQuestionConfig() ?: "null") + "," +
                "\"userData\": " + (provider?.getStudyConfig() ?: "null") + "," +
                "\"stepPraise\": " + (provider?.getStepPraise() ?: "null") + "," +
                "\"orientation\": " + orientation() + "," +
                "\"globalConfig\": " + (provider?.getGlobalConfig() ?: "null") +
                "}"
    }

    //endregion

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Pause and resume are passed to the Unity controller so the game follows the activity.
        controller.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        controller.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Clearing disposes every pending bridge request of this screen.
        disposables.clear()
        // An identity check, so an older screen's destroy does not clear a newer helper that took
        // topInstance.
        if (topInstance === this) {
            topInstance = null
        }
        (activity as? AppCompatActivity)?.lifecycle?.removeObserver(this)
    }

    private fun addDispose(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Both question modes count as being in a question.
     */
    private fun inQuestion() = mode != MODE_CONTAINER

    //region GameLauncherApi.Callback: the game's launcher calls

    override fun onUnityLoaded() {
        gameBaseCallback?.onUnityLoaded()
    }

    override fun onUnityStart() {
        gameBaseCallback?.onUnityStart()
    }

    override fun onGameRendered() {
        gameBaseCallback?.onGameRendered()
    }

    override fun stepNext() {
        gameBaseCallback?.onStepNext()
    }

    override fun onUnityPracticeSiteNext() {
        gameBaseCallback?.onUnityPracticeSiteNext()
    }

    override fun onGameLoading(data: String?, reqSn: String?) {
        gameBaseCallback?.onGameLoading(data, reqSn)
    }

    /**
     * A game error becomes the container's error page; the container's reply (a RELOAD message)
     * goes back to the game. Without a container the game gets nothing.
     */
    override fun onGameError(data: String?): Observable<String> {
        // No callback or unparsable data gives an empty Observable, so the game gets no reply.
        val callback = gameBaseCallback ?: return Observable.empty()
        val exceptionData = try {
            GsonUtils.fromJson(data, UnifiedExceptionData::class.java)
        } catch (e: Exception) {
            null
        } ?: return Observable.empty()
        return callback.onGameError(exceptionData)
    }

    override fun sensorsEvent(sensorsEventType: Int, data: String?) {
        // In the question modes analytics go to the board callback; in the container they go to
        // the base callback.
        if (inQuestion()) {
            onQuestionCallback?.sensorsEvent(sensorsEventType, data)
        } else {
            gameBaseCallback?.sensorsEvent(sensorsEventType, data)
        }
    }

    override fun onCommonBackAction() {
        if (inQuestion()) {
            onQuestionCallback?.onCommonBackAction()
        } else {
            gameBaseCallback?.onCommonBackAction()
        }
    }

    override fun onCommonBackActionNoTip() {
        if (inQuestion()) {
            onQuestionCallback?.onCommonBackActionNoTip()
        } else {
            // The container has no no-tip variant, so it falls back to the normal back action.
            gameBaseCallback?.onCommonBackAction()
        }
    }

    override fun onEndLayerBackAction() {
        // End-layer back goes to the container callback whatever the mode.
        gameBaseCallback?.onCommonBackAction()
    }

    /** The game plays again from its start, as a new data batch. */
    override fun onEndLayerReplayAction() {
        // A fresh batch id is taken first so the replay's commits are not merged with the previous
        // play. The scene is then cleared and restarted in container mode.
        batchId = UploadManager.getBatchId()
        hideGame()
        showGameContainer()
    }

    override fun onEndLayerNextAction() {
        gameBaseCallback?.onStepNext()
    }

    /** True when a later step of the container's lesson is not skipped, as StudyEndControlView.setStepEntity finds it. */
    override fun onEndLayerIsNeedShowNext(): Observable<Boolean> = Observable.fromCallable {
        // Runs on subscription. An unknown lesson gives an empty list, and so false.
        val steps = LessonDataStorage.me.getStepList(containerDataProvider?.getLessonKey()).orEmpty()
        val self = steps.indexOfFirst { it.stepType == containerDataProvider?.getStepType() }
        // Example: with steps A, B, C, this step B, and C's needSkip 0, the result is true. If no
        // step matches, self is -1 and the result is false. Only the first step of the matching
        // type counts.
        self >= 0 && steps.drop(self + 1).any { it.needSkip == 0 }
    }

    /**
     * The study end view over the game, for the container's step, with what the game committed
     * last; it finishes the screen or goes on to the next step.
     */
    override fun onShowNativeEndView() {
        // Needs a FragmentActivity and a container provider; without either, nothing is shown.
        val host = activity as? FragmentActivity ?: return
        val provider = containerDataProvider ?: return
        // Passes an empty EndInfo and the last committed values, so a score of 0 and null records
        // show when nothing was committed.
        val endView = StudyEndFragment.newInstance(provider.getStepType() ?: 0, provider.getClassKey(),
            provider.getLessonKey(), batchId, lastScore, lastTotalScore, EndInfo(), lastRecords, null)
        // commitAllowingStateLoss lets the add go through even after the activity's state was
        // saved.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, endView).commitAllowingStateLoss()
    }

    override fun onQuestionErrorImagePath(path: String?, pageIndex: Int, groupIndex: Int, studyDataId: String?, parentPageId: String?) {
        onQuestionCallback?.onQuestionErrorImagePath(path, pageIndex, groupIndex, studyDataId, parentPageId)
    }

    override fun onQuestionCorrectImagePath(path: String?, pageIndex: Int, groupIndex: Int, studyDataId: String?, parentPageId: String?) {
        onQuestionCallback?.onQuestionCorrectImagePath(path, pageIndex, groupIndex, studyDataId, parentPageId)
    }

    override fun onQuestionScreenshotPath(data: String?) {
        onQuestionCallback?.onQuestionScreenshotPath(data)
    }

    override fun onQuestionStart() {
        onQuestionCallback?.onQuestionStart()
    }

    override fun onQuestionPause() {
        onQuestionCallback?.onQuestionPause()
    }

    override fun onQuestionResume() {
        onQuestionCallback?.onQuestionResume()
    }

    override fun onQuestionOver(data: String?, star: Int, starMax: Int, stepData: String?, continueNext: Int?) {
        onQuestionCallback?.onQuestionOver(data, star, starMax, stepData, continueNext)
    }

    override fun onQuestionSkip() {
        onQuestionCallback?.onQuestionSkip()
    }

    override fun onJSCommonEvent(data: String?) {
        // Only logged; common events are not acted on here.
        JoJoLogger.setTag(TAG).i("onJSCommonEvent $data")
    }

    //region the game's commits: through the study upload repository, for the container's step

    override fun onCommitUserDataAndScore(data: String?, score: Int, totalScore: Int): Observable<Boolean> =
        Observable.defer { commit(score, totalScore, records(data), null) }

    /** Page records only: no score goes with them (-1). */
    override fun onCommitUserData(data: String?): Observable<Boolean> =
        Observable.defer { commit(-1, lastTotalScore, records(data), null) }

    /**
     * Not deferred like the data commits, so lastScore changes when the game calls, not when the
     * result is subscribed.
     */
    override fun onCommitUserScore(score: Int): Observable<Boolean> = commit(score, lastTotalScore, null, null)

    override fun onCommitUserScoreTotal(star: Int, starMax: Int, testGrade: String?, maxContinuousCount: Int, property: List<PropertyInfo>?): Observable<Boolean> {
        // maxContinuousCount is sent twice: as the series right count and as the end page's
        // continuous right.
        val extra = LessonExtraData(seriesRightCount = maxContinuousCount, testGrade = testGrade,
            endPageData = EndPageData(continuousRight = maxContinuousCount, property = property))
        // Stars become the score and starMax the total, so the end view shows stars.
        return commit(star, starMax, null, extra)
    }

    /** The game's own lessonData and lessonScore payloads, each sent as the aggregate item it names. */
    override fun onCommitLessonDataAndScore(data: String?, score: String?): Observable<Boolean> =
        commitItems(listOfNotNull(data?.takeIf { it.isNotEmpty() }), score)

    /** A JSON array of lessonData payloads (objects or JSON strings) with one lessonScore. */
    override fun onCommitAggregateData(dataList: String?, score: String?): Observable<Boolean> = Observable.defer {
        // An object element is serialised again and a string element is unwrapped, so both end up
        // as JSON text. Input that is not an array throws inside defer and becomes the
        // Observable's error.
        val list = if (dataList.isNullOrEmpty()) emptyList() else JsonParser.parseString(dataList).asJsonArray.map {
            if (it.isJsonPrimitive) it.asString else it.toString()
        }
        commitItems(list, score)
    }

    private fun records(data: String?): ArrayList<UploadPageRecordInfo>? {
        // Null or empty data means no records, which leaves lastRecords unchanged. Malformed JSON
        // throws, inside defer for both data commits.
        if (data.isNullOrEmpty()) return null
        return GsonUtils.fromJson(data, object : TypeToken<ArrayList<UploadPageRecordInfo>>() {}.type)
    }

    /** Score (negative: none) and page records, as the study screens upload them; true when the server took them. */
    private fun commit(score: Int, totalScore: Int, records: ArrayList<UploadPageRecordInfo>?, extra: LessonExtraData?): Observable<Boolean> {
        // A negative score, as data-only commits send, keeps the last score and total for the end
        // view. For example, commit(-1, 10, recs, null) changes only lastRecords.
        if (score >= 0) {
            lastScore = score
            lastTotalScore = totalScore
        }
        records?.let { lastRecords = it }
        // Uploads under the current batchId and the container provider's keys, also when the game
        // was opened from a board.
        return UploadRepository.uploadAggreData(containerDataProvider?.getStepType() ?: 0, 0, batchId,
            containerDataProvider?.getClassKey(), containerDataProvider?.getLessonKey(), score, totalScore, records, extra)
            .map { it.isSuccess }
    }

    private fun commitItems(dataList: List<String>, score: String?): Observable<Boolean> {
        // Task ids join a fixed prefix with the step type. Example: step type 12 gives taskId112
        // for the score and taskId212 for each lessonData item.
        val stepType = containerDataProvider?.getStepType() ?: 0
        val items = ArrayList<UploadAggrInfo>()
        // An empty score adds no lessonScore item, so an empty list with an empty score uploads an
        // empty batch.
        if (!score.isNullOrEmpty()) {
            items.add(UploadAggrInfo().apply { taskId = "taskId1$stepType"; item = "lessonScore"; version = 2; data = score })
        }
        dataList.forEach { lessonData ->
            items.add(UploadAggrInfo().apply { taskId = "taskId2$stepType"; item = "lessonData"; version = 2; data = lessonData })
        }
        // Uses the items overload, so these commits leave lastScore, lastTotalScore and
        // lastRecords unchanged.
        return UploadRepository.uploadAggreData(items).map { it.isSuccess }
    }

    //endregion

    override fun showToast(data: String?) {
        try {
            // Malformed data is logged as a warning and no toast shows.
            GsonUtils.fromJson(data, GameToastData::class.java)?.text?.let { ToastUtils.showShort(it) }
        } catch (e: Exception) {
            JoJoLogger.setTag(TAG).w("showToast $e")
        }
    }

    override fun startRecord(data: String?) {
        // Unity records through the media API (startRecord with a request id).
    }

    override fun stopRecord() {
        // With no AppCompatActivity the manager is null and both calls do nothing.
        recordManager?.stopRecord()
    }

    override fun cancelRecord() {
        recordManager?.cancelRecord()
    }

    /**
     * A fresh DeviceInfo is built on each call and returned as a JSON string.
     */
    override fun <T : Any?> getDeviceInfo(): Observable<*> =
        Observable.just(GsonUtils.toJson(DeviceInfo()))

    override fun orientation(orientation: Int): Observable<Int> {
        // Any value other than 2 means portrait. isLandscape follows, so the next start config
        // carries the new orientation, and the value is sent back.
        if (orientation == 2) {
            ScreenUtils.setLandscape(activity)
        } else {
            ScreenUtils.setPortrait(activity)
        }
        isLandscape = orientation == 2
        return Observable.just(orientation)
    }

    /** As the Cocos helper: the setting goes to the server, and the cached flags follow it. */
    override fun updateSetting(data: String?) {
        // Its subscription is not kept in disposables, and its errors are only logged.
        CommonRepository.setSetting(data).compose(RxUtil.io2main()).subscribe({}, { LogUtils.e(it.message) })
        try {
            // The cached flags change at once, before the server answers. A setting missing from
            // the data leaves its flag unchanged, and 1 means on.
            val settingBean = GsonUtils.fromJson(data, SettingBean::class.java)
            settingBean.autoPageTurnSetting?.let { CacheManagerImpl.setAutoFlip(it == 1) }
            settingBean.bgMusicSetting?.let { CacheManagerImpl.setPlayBgm(it == 1) }
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }
    }

    override fun <T : Any?> readSetting(): Observable<*> = Observable.just(SettingBean.generateSetting())

    override fun onCocosLoaded() {
    }

    override fun setGLSurfaceViewZOrderOnTop(isOnTop: Boolean) {
        // If there is no surface view, the call does nothing.
        controller.unityView.getSurfaceView()?.setZOrderOnTop(isOnTop)
    }

    override fun requestUpgradeApp(updataInfo: GameLauncherApi.GameUpgradeInfo?) {
    }

    override fun saveToPhotoAlbum(path: String?): Observable<Boolean> =
        PhotoAlbumUtil.save(path)

    override fun setGameProgress(gameProgressData: String?) {
    }

    override fun onCCBOver() {
    }

    override fun updateBatchId() {
        // Starts a new batch without a replay, so later commits carry the new id.
        batchId = UploadManager.getBatchId()
    }

    //endregion

    //region GameMediaApi: camera, microphone, video, background, emotion

    override fun onVideo(event: String?, urls: String?, seekTime: Int, config: String?, transitions: String?): Observable<String> =
        videoManager.onGameVideo(event, urls, seekTime, config, transitions)

    override fun onSegmentedVideo(event: String?, urls: String?, cdnList: String?, background: String?, scaleType: Int): Observable<String> =
        videoManager.onGameSegmentedVideo(event, urls, cdnList, background, scaleType)

    override fun onCamera(event: String?, cameraConfig: String?, needCorp: Int, cropConfig: String?, photoAlbumConfig: String?): Observable<String> {
        // Camera results are serialised with fastjson, and the subscription joins disposables.
        val manager = cameraManager ?: return Observable.just(GameMessage.generaUnImplementMessage())
        return manager.onCamera(event, cameraConfig, needCorp, cropConfig, photoAlbumConfig)
            .doOnSubscribe { addDispose(it) }
            .map { JSON.toJSONString(it) }
    }

    override fun startRecord(data: String?, reqSn: String?): Observable<String> {
        // The request id goes along with the data, and each serialised result answers this same
        // call.
        val manager = recordManager ?: return Observable.just(GameMessage.generaUnImplementMessage())
        return manager.startRecord(data, reqSn)
            .doOnSubscribe { addDispose(it) }
            .map { JSON.toJSONString(it) }
    }

    override fun setGameBackgroundColor(alpha: Int, red: Int, green: Int, blue: Int) {
        // Each channel is 0 to 255, as Color.argb expects.
        controller.unityView.setSurfaceViewBgColor(Color.argb(alpha, red, green, blue))
    }

    override fun enableEmotionIdentify(data: String?): Observable<String> {
        val manager = emotionManager ?: return Observable.just(GameMessage.generaUnImplementMessage())
        // Bad config JSON gives null, which is still passed on to the manager.
        val config = try {
            GsonUtils.fromJson(data, GameIdentifyConfig::class.java)
        } catch (e: Exception) {
            null
        }
        return Observable.just(manager.enableEmotionIdentify(config))
    }

    override fun fetchCurrentEmotion(): Observable<String> {
        val manager = emotionManager ?: return Observable.just(GameMessage.generaUnImplementMessage())
        return Observable.just(manager.fetchCurrentEmotion())
    }

    /**
     * Answers with an empty string; no video is shot here.
     */
    override fun onShotVideo(): Observable<String> = Observable.just("")

    //endregion

    //region GameHttpApi and GameAnalysisApi

    private inner class HttpApiCallback : GameHttpApi.Callback {
        /** Guest mode answers from its local files; otherwise the request goes to the backend. */
        override fun onGameRequest(url: String?, method: String?, body: String?, header: String?, service: String?): Observable<String> {
            // A non-null interceptor answer takes the place of the backend request.
            gameInterceptor?.interceptRequest(url, method, body, header, service)?.let {
                return Observable.just(it)
            }
            return GameHttpDataManager.getInstance().containerRequest(url, method, body, header, service)
                .doOnSubscribe { addDispose(it) }
                .map { JSON.toJSONString(it) }
        }

        /** Progress goes to the game (code 3000) on the same request while the download runs. */
        override fun onGameDownload(cdnList: String?, expandParameters: String?, downloadContentList: String?, downloadID: Int, reqSn: String?): Observable<String> {
            // Each progress tick reaches the game through androidCallbackUnity on reqSn with code
            // 3000 and the size in whole KB; for example, 5000 bytes gives "4". A null download
            // result is answered as unimplemented.
            return (GameResourceManager.downloadNoPattern(cdnList, expandParameters, downloadContentList, downloadID) { progress, bytes ->
                val message = GameMessage(3000, "download progress", GameHttpDownloadProgress(downloadID, ((bytes ?: 0L) / 1024).toString(), progress))
                AndroidBridge.getInstance().androidCallbackUnity(reqSn, false, JSON.toJSONString(message))
            } ?: Observable.just(GameMessage.generaUnImplementMessage()))
                .doOnSubscribe { addDispose(it) }
        }

        override fun resourcePath(url: String?): Observable<String> =
            GameResourcePathManager.resourcePath(url).map { JSON.toJSONString(it) }

        override fun <T : Any?> onGameFilePaths(paths: String?, strategyPath: String?, defaultExt: String?, defaultContentType: String?): Observable<*> =
            GameUploadManager.getInstance().onGameFilePaths(paths, strategyPath, defaultExt, defaultContentType)
                .doOnSubscribe { addDispose(it) }

        override fun <T : Any?> onScreenshotFilePaths(filePaths: String?): Observable<*> =
            GameUploadManager.getInstance().onScreenshotFilePaths(filePaths)
                .doOnSubscribe { addDispose(it) }

        override fun cancelDownload(downloadID: Int) {
            // Downloader ids are strings, so the int id is passed as its decimal text.
            ResourceManagerServiceProvider.getResourceManagerDownloaderService().stopWithId(downloadID.toString())
        }
    }

    private inner class AnalysisApiCallback : GameAnalysisApi.Callback {
        override fun <T : Any?> record(eventId: String?, property: String?): Observable<*> {
            // Codes: 4001 when there is no event id, 4002 when there is no property or the
            // property is not a JSON object, 200 on success. For example, a property of [1] fails
            // JSONObject and gives 4002.
            if (eventId == null) return Observable.just(GameMessage(4001, "eventId is null"))
            if (property == null) return Observable.just(GameMessage(4002, "property is null"))
            return try {
                BuriedPoint.marker.track(eventId, JSONObject(property))
                Observable.just(GameMessage(200, "success"))
            } catch (e: Exception) {
                Observable.just(GameMessage(4002, "property is not a JSON object: $property"))
            }
        }

        /**
         * Without the old bridge service the game is told the call is unimplemented; null strings
         * are passed on as empty.
         */
        override fun <T : Any?> onShare(event: String?, channel: String?, shareImgPath: String?, shareWebInfo: String?, shareMiniProgramInfo: String?): Observable<*> =
            (OldBridgeService.service?.onGameShare(activity, event.orEmpty(), channel.orEmpty(), shareImgPath.orEmpty(), shareWebInfo.orEmpty(), shareMiniProgramInfo.orEmpty())
                ?: Observable.just(GameMessage.generaUnImplementMessage())).doOnSubscribe { addDispose(it) }

        /**
         * Results are serialised like the other record replies, and the subscription joins
         * disposables.
         */
        override fun <T : Any?> gameLocalRecord(event: String?, key: String?, process: String?): Observable<*> =
            GameLocalRecordManager.onLocalRecord(event, key, process)
                .doOnSubscribe { addDispose(it) }
                .map { JSON.toJSONString(it) }
    }

    //endregion
}
