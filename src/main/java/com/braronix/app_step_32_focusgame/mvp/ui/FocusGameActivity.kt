/*
 * Runs one lesson step as a Unity game and shows native loading, progress and error overlays on
 * top of it. onCreate reads the route extras through ARouter, fixes the orientation, builds the
 * Unity controller helper and starts FocusGamePresenter.loadData. The presenter and the Unity
 * container then call back into the View and GameBaseCallback methods, which move
 * loadingStateManager through its states and push progress into stateView. Native loading fills
 * the bar up to 80, and the game's own 0–100 progress is mapped onto 80–100. When a step ends, the
 * next step is either reloaded in this same activity or opened by routing elsewhere, after which
 * this activity finishes.
 */
package com.braronix.app_step_32_focusgame.mvp.ui

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Debug
import android.os.Process
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatDelegate

import cn.ralneza.android.core.base.appcompact.data.UnifiedExceptionData
import cn.ralneza.android.core.base.routerfit.service.FeatureClassServiceControllerService
import cn.ralneza.android.core.base.screencompat.ScreenCompatActivity
import cn.ralneza.android.core.base.util.ktx.gone
import cn.ralneza.android.core.base.util.ktx.visible
import cn.ralneza.android.core.common.loading.container_loading.ContainerLoadingStepTimeRecordUtil
import cn.ralneza.android.core.common.loading.container_loading.LoadingStateManager
import cn.ralneza.android.core.common.loading.container_loading.state.HotChangeState
import cn.ralneza.android.core.common.loading.container_loading.state.UnityGameResDownloadState
import cn.ralneza.android.core.common.loading.container_loading.state.notifier.LoadingStateNotifier
import cn.ralneza.android.core.common.loading.error.UnifiedExceptionShowConvertUtil
import cn.ralneza.android.core.common.loading.error.UniversalErrorView
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.flawless.annotation.FlawlessEntrance
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.i18n.I18nStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.CommonStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.DebugModeStorage
import cn.ralneza.jaltetro.android.common.repository.step.storage.AppStepStorage
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.reflect.TypeToken
import com.jaltetro.bridge.base.AndroidBridge
import com.braronix.app_step_32_focusgame.R
import com.braronix.app_step_32_focusgame.mvp.contract.FocusGameContract
import com.braronix.app_step_32_focusgame.mvp.presenter.FocusGamePresenter
import com.braronix.common.studylib.model.GameLoadingData
import com.braronix.common.studylib.model.GameMessage
import com.braronix.common.studylib.utils.CocosBuriedUtils
import com.braronix.common.studylib.utils.PlateNumUtils
import com.braronix.common.studylib.utils.StepStudyImpl
import com.braronix.common.studylib.utils.buriedpoint.StepLoadBuriedPoint
import com.braronix.common.studylib.utils.gamecontainer.GameBaseCallback
import com.braronix.common.studylib.utils.gamecontainer.GameContainerDataProvider
import com.braronix.common.studylib.utils.unity.StepUnitySupportHelper
import com.braronix.common.studylib.utils.unity.UnityView
import com.braronix.common.studylib.utils.unity.UnityViewControllerHelper
import com.braronix.commonres.widget.stateview.StateView
import com.braronix.commonres.widget.toolbar.JojoToolbar
import com.braronix.commonsdk.utils.ARouterUtils
import com.braronix.commonsdk.utils.FlawlessUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

@FlawlessEntrance
open class FocusGameActivity : ScreenCompatActivity(), FocusGameContract.View, GameBaseCallback,
    GameContainerDataProvider {
    /**
     * Set only when the layout contains R.id.unity_view. onDestroy, showLoading and showError
     * dereference it with !!, so they rely on that view being present.
     */
    private var mUnityViewControllerHelper: UnityViewControllerHelper? = null

    private var nativeContainer: FrameLayout? = null
    private var unityView: UnityView? = null

    private var stateView: StateView? = null
    private var errorView: UniversalErrorView? = null
    private var startView: View? = null

    companion object {
        private const val ORIENTATION_PORTRAIT = 1
        private const val ORIENTATION_LANDSCAPE = 2

        /**
         * The point where native loading stops and game-reported loading starts. onGameLoading
         * maps game progress onto the range from here to 100.
         */
        private const val NATIVE_MAX_PROGRESS = 80
    }

    @JvmField
    var mClassKey: String? = null

    @JvmField
    var mLessonKey: String? = null

    @JvmField
    var mStepType: Int = 0

    @JvmField
    var mExtra: String? = null

    /**
     * Selects how progress is drawn. 5 sends progress through loadingStateManager and gets its own
     * toolbar styling; 3 jumps to 100 in showGame; any other value updates stateView directly.
     */
    @JvmField
    var loadingType: Int = 0

    /**
     * 设备方向
     * 值为 [ORIENTATION_PORTRAIT] 时使用竖屏方式
     * 其他值时使用横屏方式
     */
    @JvmField
    var deviceOrientation: Int = -1

    private var loadStartTime: Long = 0   //关卡加载开始时计时
    private var durationTime: Long = 0  //关卡开始展示的时间

    /**
     * Set to true by goToNext() when the feature service hands over to another screen, so the next
     * onStop finishes this activity.
     */
    private var isStopExitGame = false //onStop 时是否需要退出游戏

    private var presenter: FocusGamePresenter? = null

    /**
     * Non-null only after the Unity game reports a load error in onGameLoading. While it is set,
     * showError keeps the game in place and retryLoading asks Unity to reload instead of calling
     * the presenter.
     */
    private var gameRetryRequestId: String? = null //游戏加载失败 重试缓存的requestId

    override fun onCreate(savedInstanceState: Bundle?) {
        // Blocks until a debugger attaches, but only when multi-process debugging is switched on
        // in DebugModeStorage.
        if (DebugModeStorage.me.isMultipleProcessesDebug()) {
            Debug.waitForDebugger()
        }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Injection has to run before the orientation check, because deviceOrientation arrives in
        // the intent extras. With no extra it keeps its default of -1, which selects landscape.
        ARouter.getInstance().inject(this)
        //初始化Activity传递的方向
        requestedOrientation = if (deviceOrientation == ORIENTATION_PORTRAIT) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.focus_game_activity_native_game)

        // Runs after setContentView because it looks up R.id.unity_view.
        initUnityViewController()

        nativeContainer = findViewById(R.id.native_container)
        startView = findViewById(R.id.start_view)
        stateView = findViewById(R.id.state_view)
        errorView = findViewById(R.id.error_view)
        val toolbar: JojoToolbar = findViewById(R.id.toolbar)
        stateView?.setOnRetryClickListener {
            retryLoading()
        }
        stateView?.setLoadingType(loadingType)
        toolbar.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Read lazily from AppStepStorage the first time it is used; after that it stays fixed for
        // this activity.
        if (isUnifiedException) {
            // 初始化资源信息
            UnifiedExceptionShowConvertUtil.getResourceInfoWithAssets(this)
            // 游戏页面用户错误行为打点
            errorView?.setBuriedPointData(mLessonKey, mClassKey)
        }

        // 记录加载开始时间
        loadStartTime = System.currentTimeMillis()

        presenter = FocusGamePresenter(this)
        // extraInfo is set before the first loadData so that the first load already sees mExtra.
        presenter!!.extraInfo = mExtra
        presenter?.loadData(mClassKey, mLessonKey, mStepType)
        CommonStorage.me.setFocusGameProcess(Process.myPid())
        //lessonKey 为空或没有步骤信息时上报 courseKey
        val reportLessonKey: String? = mLessonKey
        // Reports step info only when the lesson key is non-blank and LessonDataStorage has info
        // for this step type. Otherwise it falls back to the course key for mClassKey. showGame
        // repeats the same check, because the step can change in place.
        if (!reportLessonKey.isNullOrBlank() && LessonDataStorage.me.getLessonStepInfo(
                mLessonKey,
                mStepType
            ) != null
        ) {
            FlawlessUtil.reportStepInfoToFlawless(mLessonKey, mStepType)
        } else {
            val courseKey = I18nStorage.me.getCourseKey(mClassKey)
            FlawlessUtil.reportCourseKey(courseKey)
        }
        // The cast assumes the toolbar's layout parameters are FrameLayout parameters.
        if (loadingType == 5) {
            toolbar.setNavigationIcon(R.drawable.ic_back_jojoup)
            toolbar.layoutParams.let {
                val layoutParams = it as FrameLayout.LayoutParams
                layoutParams.marginStart = resources.getDimensionPixelSize(R.dimen.base_sw_dp_14)
                toolbar.layoutParams = layoutParams
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mUnityViewControllerHelper?.controller?.onConfigurationChanged(newConfig)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        mUnityViewControllerHelper?.controller?.onWindowFocusChanged(hasFocus)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The helper is dereferenced with !!, so an activity built without a Unity view fails
        // here.
        mUnityViewControllerHelper!!.hideGame()
        presenter?.onDestroy()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        mUnityViewControllerHelper?.controller?.onTrimMemory(level)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mUnityViewControllerHelper?.controller?.onLowMemory()
    }

    /**
     * Starts a fresh timing record, hides any running game and ends the previous loading sequence
     * before showing the overlay again. goToNext can reach this point through presenter reloads.
     */
    override fun showLoading() {
        ContainerLoadingStepTimeRecordUtil.init(false)
        mUnityViewControllerHelper!!.hideGame()
        loadingStateManager.onLoadingEnd()
        showLoadingView()
    }

    /**
     * extra 中包含 localConfig 时为本地游戏
     */
    private val isLocalGame by lazy {
        var result: Boolean
        try {
            val map: Map<String, Any> =
                GsonUtils.fromJson<Map<String, Any>>(mExtra, object : TypeToken<Map<String, Any>>() {}.type)
            result = map.containsKey("localConfig")
        } catch (e: Exception) {
            result = false
        }
        result
    }

    private val isUnifiedException by lazy {
        AppStepStorage.me.isUnifiedExceptionHandling
    }

    /**
     * When gameRetryRequestId is null, the failure comes from native loading and the game is
     * hidden. When it is set, the Unity game reported the failure and stays loaded behind the
     * overlay. The unified errorView retries through presenter.loadData. The stateView retry
     * button goes through retryLoading, which can also reload inside Unity.
     */
    override fun showError(error: Throwable?) {
        loadingStateManager.onLoadingEnd()
        if (gameRetryRequestId == null) {
            mUnityViewControllerHelper!!.hideGame()
        }
        nativeContainer!!.visibility = View.VISIBLE
        startView!!.visibility = View.VISIBLE
        if (isUnifiedException) {
            errorView?.visible()
            errorView?.showThrowable(error,onRetry = {
                presenter?.loadData(mClassKey, mLessonKey, mStepType)
            }, onExitGame = {
                exitGame()
            })
        } else {
            stateView!!.showRetry(error)
        }
    }

    /**
     * Follows the same path as showError. The only difference is that the non-unified branch shows
     * stateView's feedback variant.
     */
    override fun showErrorFeedback(error: Throwable?) {
        loadingStateManager.onLoadingEnd()
        if (gameRetryRequestId == null) {
            mUnityViewControllerHelper!!.hideGame()
        }
        nativeContainer!!.visibility = View.VISIBLE
        startView!!.visibility = View.VISIBLE
        if (isUnifiedException) {
            errorView?.visible()
            errorView?.showThrowable(error,onRetry = {
                presenter?.loadData(mClassKey, mLessonKey, mStepType)
            }, onExitGame = {
                exitGame()
            })
        } else {
            stateView!!.showErrFeedback(error)
        }
    }

    /**
     * For loadingType 3, this passes through updateGameDownProgress, which does nothing for local
     * games. For type 5, it tops the bar up to NATIVE_MAX_PROGRESS directly on stateView.
     */
    override fun showGame() {
        when (loadingType) {
            3 -> {
                updateGameDownProgress(100, 0L)
            }

            5 -> {
                //非本地游戏时补足剩余进度条
                if (!isLocalGame) {
                    stateView?.updateProgress(NATIVE_MAX_PROGRESS, 0L)
                }
            }

            else -> {
                //do nothing
            }
        }
        durationTime = System.currentTimeMillis()

        //横竖屏匹配关卡
        mUnityViewControllerHelper?.setLandscape(ScreenUtils.isLandscape())
        // The game is hidden before the container is shown, so a step reloaded in place starts
        // from a hidden game.
        mUnityViewControllerHelper?.let {
            it.hideGame()
            it.showGameContainer()
        }

        val reportLessonKey: String? = mLessonKey
        if (!reportLessonKey.isNullOrBlank() && LessonDataStorage.me.getLessonStepInfo(
                mLessonKey,
                mStepType
            ) != null
        ) {
            FlawlessUtil.reportStepInfoToFlawless(mLessonKey, mStepType)
        } else {
            val courseKey = I18nStorage.me.getCourseKey(mClassKey)
            FlawlessUtil.reportCourseKey(courseKey)
        }
    }

    override fun exitGame() {
        finish()
    }

    /**
     * Local games get no download progress at all. For them, the overlay is removed in
     * onGameRendered instead.
     */
    override fun updateGameDownProgress(progress: Int, speed: Long?) {
        //本地资源忽略进度更新
        if (isLocalGame) {
            return
        }
        if (loadingType==5){
            loadingStateManager.onProgressChanged(progress, speed)
        }else{
            stateView?.updateProgress(progress, speed)
        }
    }

    override fun onGetGameResourceState() {
        loadingStateManager.updateState(LoadingStateManager.GET_GAME_RESOURCE_STATE)
    }

    override fun onDownloadCommonResPkgState() {
        ContainerLoadingStepTimeRecordUtil.recordTime("StepResRequestEnd")
        loadingStateManager.updateState(LoadingStateManager.DOWNLOAD_COMMON_RES_PKG_STATE)
        JoJoLogger.setTag("FocusGameActivity").e("公共资源接口请求完成 -> 进度1-5")
    }

    /**
     * If the mother package was already preloaded, this skips straight to HOT_CHANGE_STATE instead
     * of passing through MOTHER_PACKAGE_LOAD_STATE.
     */
    override fun onMotherPackageLoadState() {
        ContainerLoadingStepTimeRecordUtil.recordTime("StepResDownloadEnd")
        val helper = mUnityViewControllerHelper
        // 检查是否有关联的母包预加载任务，并判断是否已完成
        if (helper != null && helper.motherPkgPreLoadHelper?.isMotherPkgLoadCompleted == true) {
            JoJoLogger.setTag("FocusGameActivity")
                .e("资源下载完成 -> 母包预加载完成，进度设置为61-70")
            loadingStateManager.updateState(LoadingStateManager.HOT_CHANGE_STATE)
        } else {
            JoJoLogger.setTag("FocusGameActivity")
                .e("资源下载完成 ->母包未预加载完成，进度设置为6-60")
            loadingStateManager.updateState(LoadingStateManager.MOTHER_PACKAGE_LOAD_STATE)
        }
    }

    override fun onCommonBackAction() {
        outGame()
    }

    override fun onStepNext() {
        stepNextLogic()
    }

    override fun onUnityPracticeSiteNext() {
        goToNext()
    }

    /**
     * 埋点回调，用于进行公共埋点
     */
    override fun sensorsEvent(type: Int, data: String?) {
        CocosBuriedUtils.commonAddCocosPoint(mLessonKey, mStepType, type, data)
    }

    /**
     * Moves to HOT_CHANGE_STATE only if it is not already current, because
     * onMotherPackageLoadState may have set it.
     */
    override fun onUnityStart() {
        val isHotChange = loadingStateManager.getCurrentState() is HotChangeState
        if (!isHotChange) {
            loadingStateManager.updateState(LoadingStateManager.HOT_CHANGE_STATE)
        }
        ContainerLoadingStepTimeRecordUtil.recordTime("StepOnUnityStart")
        JoJoLogger.setTag("FocusGameActivity").e("游戏母包启动完成 -> 进度61-70")
    }

    override fun onUnityLoaded() {
        loadingStateManager.updateState(LoadingStateManager.TRANSFER_GAME_CONFIG_STATE)
        ContainerLoadingStepTimeRecordUtil.recordTime("StepOnUnityLoaded")
        JoJoLogger.setTag("FocusGameActivity").e("游戏热更启动完成 -> 进度71-77")
    }

    /**
     * Local games hide the overlay here, because onGameLoading returns early for them. The
     * load-finish report uses loadStartTime, which is only set in onCreate.
     */
    override fun onGameRendered() {
        loadingStateManager.updateState(LoadingStateManager.UNITY_GAME_RES_DOWNLOAD_STATE)
        ContainerLoadingStepTimeRecordUtil.recordTime("StepOnGameRendered")
        JoJoLogger.setTag("FocusGameActivity").e("游戏首帧渲染完成 -> 进度78-80")
        //本地游戏在首帧渲染完成后就hideLoadingView
        if (isLocalGame) {
            hideLoadingView()
        }
        PlateNumUtils.show(this, mLessonKey ?: "", mStepType)
        StepLoadBuriedPoint.stepLoadFinish(
            mClassKey,
            mLessonKey,
            mStepType,
            loadStartTime,
        )
    }

    //第一次进入游戏
    private var isFirstCompleteLoading = true
    /**
     * Holds the last non-null contentText, so progress messages without text keep showing the
     * previous text. retryLoading resets it to "".
     */
    private var gameLoadingText: String = ""
    /**
     * A raw progress value p becomes (p*0.2).toInt()+80. For example, p=0 gives 80, p=50 gives 90
     * and p=100 gives 100. Completion ends the state sequence and notifies 100. Separately, a raw
     * p of 100 or more hides the overlay.
     */
    override fun onGameLoading(data: String?, reqSn: String?) {
        if (isLocalGame) {
            return
        }
        val gameLoadingData = try {
            GsonUtils.fromJson(data, GameLoadingData::class.java)
        }catch (e:Exception){
            JoJoLogger.setTag("FocusGameActivity").w("游戏数据解析异常$e")
            null
        }
        if (gameLoadingData==null) return
        val error = gameLoadingData.isError
        // Caches reqSn so that the stateView retry can reply to this same Unity request.
        if (error == true) {
            // 游戏资源加载失败，缓存 requestId 用于重试
            gameRetryRequestId = reqSn
            showError(Throwable("游戏资源加载失败！"))
            return
        }

        val gameProgress = gameLoadingData.progress?.let {
            (it * 0.2f).toInt() + 80
        }
        gameLoadingData.contentText?.let { gameLoadingText = it }
        val contentText = gameLoadingData.contentText ?: gameLoadingText
        if (gameProgress != null) {
            if (loadingStateManager.getCurrentState() !is UnityGameResDownloadState) {
                loadingStateManager.updateState(LoadingStateManager.UNITY_GAME_RES_DOWNLOAD_STATE)
            }
            val progressToNotify = if (gameProgress >= 100) {
                ContainerLoadingStepTimeRecordUtil.recordTime("StepOnGameLoadingEnd")
                // 检查时序
                if (isFirstCompleteLoading && ContainerLoadingStepTimeRecordUtil.checkTimeRecordException()) {
                    JoJoLogger.setTag("FocusGameActivity").e("游戏业务加载完成 -> 进度81-100")
                    // 只保留第一次加载的时长上报
                    isFirstCompleteLoading = false
                    buriedCompleteLoadingTime()
                }
                loadingStateManager.onLoadingEnd()
                100
            } else {
                // progressToNotify 就是 gameProgress
                gameProgress
            }
            // 发送进度更新
            loadingStateManager.onProgressChanged(progressToNotify, 0L, contentText)
        }

        if ((gameLoadingData.progress ?: 0) >= 100) {
            JoJoLogger.setTag("FocusGameActivity")
                .i("Unity启动计时 hideLoadingViewonGameLoading::data $data reqSn: $reqSn")
            hideLoadingView()
        }
    }

    // 游戏内部加载完成上报方法
    private fun buriedCompleteLoadingTime() {
        // Starts from the recorded step timings and adds the lesson, class and step identifiers.
        val buriedPoint = ContainerLoadingStepTimeRecordUtil.getRecodeTimeJson()
        buriedPoint.put("\$element_name", "容器模式加载完成")
            .put("lesson_key", mLessonKey)
            .put("class_key", mClassKey)
            .put("learn_step_type", mStepType)
        BuriedPoint.marker.setClick(buriedPoint)
    }

    /**
     * Emits a RELOAD GameMessage as JSON each time retry is tapped; the Observable never
     * completes. When unified exception handling is off, it shows nothing and emits nothing. Both
     * subscription and delivery run on the main thread, because the body touches views.
     */
    override fun onGameError(data: UnifiedExceptionData): Observable<String> {
        // 返回一个被观察到的Observable
        return Observable.create<String> { emitter ->

            //处理 error 页面点击事件,重新请求游戏数据 或 关闭页面
            if (!isUnifiedException) return@create
            errorView?.visible()
            errorView?.showUnifiedException(data, onRetry = {
                errorView?.gone()
                ContainerLoadingStepTimeRecordUtil.updateRealLoadingTime()
                loadingStateManager.onRetryWithGameError()
                val gameRetryMessage = GameMessage(200, "RELOAD")

                val jsonParameter = JSON.toJSONString(gameRetryMessage)
                emitter.onNext(jsonParameter)
            }, onExitGame = {
                exitGame()
            })
        }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getClassKey(): String? = mClassKey

    override fun getLessonKey(): String? = mLessonKey

    override fun getStepType(): Int? = mStepType

    override fun getExtraData(): String? = mExtra

    fun updateStepType(stepType: Int) {
        mStepType = stepType
    }

    /**
     * Keeps the presenter's extraInfo in step with mExtra, so the next loadData uses the new
     * step's extras.
     */
    fun updateExtra(extra: String?) {
        mExtra = extra
        presenter?.extraInfo = extra
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, before the isStopExitGame check.
        ContainerLoadingStepTimeRecordUtil.setTimeRecordException()
        if (isStopExitGame) {
            exitGame()
        }
    }

    private fun outGame() {
        this.finish()
        //游戏结束
    }

    /**
     * Without a cached Unity request, retry reloads everything through the presenter. With one, it
     * fills the native bar to 100, answers that request with a RELOAD message through
     * AndroidBridge, and clears the id so the next failure decides again.
     */
    private fun retryLoading() {
        gameLoadingText = ""
        if (gameRetryRequestId == null) {
            presenter?.loadData(mClassKey, mLessonKey, mStepType)
        } else {
            updateGameDownProgress(100, 0)
            val stringMessage = GameMessage(200, "RELOAD")
            val jsonParameter = JSON.toJSONString(stringMessage)
            AndroidBridge.getInstance()
                .androidCallbackUnity(gameRetryRequestId, false, jsonParameter)
            gameRetryRequestId = null
        }
    }

    /**
     * A child step that is not the last one moves to the next child without consulting the step
     * list. The last child is first mapped to its group step, and the step list is then searched
     * from there.
     */
    private fun stepNextLogic() {
        val isChildStep = StepStudyImpl.isChildStep(mStepType)  //是否是子步骤
        val isEndChildStep = StepStudyImpl.isEndChildStep(mStepType)
        if (isChildStep && !isEndChildStep) { // 是子步骤，把剩下的子步骤走完，不刷新关卡列表
            goToNext("", StepStudyImpl.getNextChildStep(mStepType), StepStudyImpl.getNextChildExtra(mStepType))
            return
        }

        //结束子步骤，通过组合得到父步骤
        if (isChildStep && isEndChildStep) {
            mStepType = StepStudyImpl.getGroupStep(mStepType)
        }

        val stepBeanList = LessonDataStorage.me.getStepList(mLessonKey)
        if (stepBeanList.isNullOrEmpty()) {
            exitGame()
            return
        }

        //查找当前步骤之后第一个不需要跳过的步骤
        val skipStepStartIndex = -1
        // Scans for the current step, then takes the first later entry whose needSkip is 0. For
        // example, with steps [current, X(needSkip=1), Y(needSkip=0)], Y is chosen. If the current
        // step is last, all later steps are skipped, or the current step is not found, the loop
        // reaches the final index and isFinish ends the game.
        var lessonListIndex = skipStepStartIndex
        var lessonNextListIndex = skipStepStartIndex
        var isFinish = false
        val stepBeanListSize = stepBeanList.size
        for (j in 0 until stepBeanListSize) {
            if (lessonListIndex < 0 && stepBeanList[j].stepType == mStepType) {
                //记录当前步骤的索引
                lessonListIndex = j
            } else if (lessonListIndex >= 0 && stepBeanList[j].needSkip == 0) {
                //记录下一步骤的索引
                lessonNextListIndex = j
                break
            }

            if (j == stepBeanListSize - 1) {
                isFinish = true
            }
        }
        if (isFinish) {
            //完成步骤
            exitGame()
        } else {
            //根据关卡列表中的索引，获取想要去的步骤type/name
            val nextStepType = stepBeanList[lessonNextListIndex].stepType
            val nextStepTitle = stepBeanList[lessonNextListIndex].lessonName

            goToNext(nextStepTitle, nextStepType, stepBeanList[lessonNextListIndex].unityParam)
        }
    }

    /**
     * If the game container supports the next step, the step type and extras are swapped and the
     * step is reloaded in this activity. Otherwise the step is opened through routing and this
     * activity finishes.
     */
    private fun goToNext(nextTitle: String?, nextStepType: Int, extra: String?) {
        val support = unitySupportHelper.isSupportGameContainerMode(
            mClassKey,
            mLessonKey,
            nextStepType
        )
        if (support) {
            updateStepType(nextStepType)
            updateExtra(extra)
            presenter!!.loadData(mClassKey, mLessonKey, mStepType)
        } else {
            ARouterUtils.navigationStudy(nextStepType, mClassKey, mLessonKey, nextTitle, true, 1)
            exitGame()
        }
    }


    private val unitySupportHelper = StepUnitySupportHelper()
    /**
     * If R.id.unity_view is absent, the helper stays null. This override point must still set
     * mUnityViewControllerHelper, because several callers use !! on it.
     */
    open fun initUnityViewController() {
        unityView = findViewById(R.id.unity_view)
        unityView?.let {
            mUnityViewControllerHelper =
                UnityViewControllerHelper.factory(this@FocusGameActivity, it.getController()).apply {
                    setOnGameBaseCallback(this@FocusGameActivity)
                    setGameContainerDataProvider(this@FocusGameActivity)
                }
        }
    }

    private fun showLoadingView() {
        stateView!!.showLoading()
        nativeContainer?.visible()
        startView?.visible()
        errorView?.gone()
        // Shifts the Unity view by the larger screen dimension, so it lies fully off screen in
        // both portrait and landscape.
        unityView?.translationX =
            ScreenUtils.getScreenWidth().coerceAtLeast(ScreenUtils.getScreenHeight()).toFloat()
    }

    /**
     * A "refresh" answer reloads in place, using classKey, lessonKey, stepType and extra parsed
     * from the service's current path. A missing stepType becomes 0, and a non-numeric one throws
     * and exits. Any other non-null answer waits for onStop to exit. A null answer, or a null
     * service, exits immediately.
     */
    private fun goToNext() {
        try {
            isStopExitGame = false
            val service = FeatureClassServiceControllerService.service
            val enterLearnFeature = service?.goNext(true)
            if (service != null && enterLearnFeature == "refresh") {
                val pathUri = Uri.parse(service.findCurrentPath())
                mClassKey = pathUri?.getQueryParameter("classKey")
                mLessonKey = pathUri?.getQueryParameter("lessonKey")
                mStepType = (pathUri?.getQueryParameter("stepType") ?: "0").toInt()
                mExtra = pathUri?.getQueryParameter("extra")
                // Reloads in place if there is a presenter, and exits otherwise.
                presenter?.loadData(mClassKey, mLessonKey, mStepType) ?: exitGame()
            } else if (enterLearnFeature != null) {
                isStopExitGame = true
            } else {
                exitGame()
            }
        } catch (e: Exception) {
            JoJoLogger.d(e.message.toString())
            exitGame()
        }
    }

    /**
     * Reverses showLoadingView's off-screen shift and makes the surface view visible.
     */
    private fun hideLoadingView() {
        //隐藏 nativeContainer
        nativeContainer!!.visibility = View.GONE
        unityView?.translationX = 0f
        unityView?.getSurfaceView()?.visible()
    }

    // 默认的进度条状态管理器
    private fun obtainLoadingStateManager(): LoadingStateManager {
        return LoadingStateManager(object : LoadingStateNotifier {
            override fun onProgressChanged(
                progress: Int,
                speed: Long?,
                contentText: String?
            ) {
                // A null speed is passed on as 0.
                stateView?.updateProgress(progress, speed ?: 0L, contentText)
            }
        })
    }

    /**
     * Created on first use. Every state change and progress update in this class goes through this
     * one instance.
     */
    internal val loadingStateManager: LoadingStateManager by lazy {
        obtainLoadingStateManager()
    }
}
