/*
 * Holds the process-wide state of the teen mode plugin. init stores the config and builds the
 * repository from its client, base URL and package name. It also hands the optional callbacks to
 * the logger, toaster, sensor, time-change and router helpers. Network calls go through the
 * repository, deliver results on the Android main thread and keep each subscription in one
 * CompositeDisposable until cleanSubscribe clears them. startTeenTimer replaces any running
 * UsageTimerHelper with a new one whose callbacks forward limit events to TimeChangeCallBackUtil,
 * and the pause, resume and stop calls act on that single helper. The request, timer and
 * repository calls throw unless init has run first.
 */
package com.braronix.JalteTro.jojo_teenage_plug.manager

import android.app.Application
import android.text.TextUtils
import com.example.plugin_children_module.logger.Logger
import com.example.plugin_children_module.logger.Toaster
import com.braronix.JalteTro.jojo_teenage_plug.callback.IEventHandler
import com.braronix.JalteTro.jojo_teenage_plug.callback.ILogger
import com.braronix.JalteTro.jojo_teenage_plug.callback.IRouter
import com.braronix.JalteTro.jojo_teenage_plug.callback.ISensor
import com.braronix.JalteTro.jojo_teenage_plug.callback.ITimeChange
import com.braronix.JalteTro.jojo_teenage_plug.callback.IToast
import com.braronix.JalteTro.jojo_teenage_plug.callback.model.DeviceInfo
import com.braronix.JalteTro.jojo_teenage_plug.callback.model.ResourceInfo
import com.braronix.JalteTro.jojo_teenage_plug.callback.model.UserInfo
import com.braronix.JalteTro.jojo_teenage_plug.network.JojoTeenageModelRepository
import com.braronix.JalteTro.jojo_teenage_plug.network.data.TeenModeOnlineData
import com.braronix.JalteTro.jojo_teenage_plug.network.data.TeenModeSetting
import com.braronix.JalteTro.jojo_teenage_plug.network.data.TeenUsedTimeRequest
import com.braronix.JalteTro.jojo_teenage_plug.timer.ReportCallback
import com.braronix.JalteTro.jojo_teenage_plug.timer.TimerCallback
import com.braronix.JalteTro.jojo_teenage_plug.timer.UsageTimerHelper
import com.braronix.JalteTro.jojo_teenage_plug.utils.RouterManager
import com.braronix.JalteTro.jojo_teenage_plug.utils.SensorUtil
import com.braronix.JalteTro.jojo_teenage_plug.utils.TeenSaveMMKVUtil
import com.braronix.JalteTro.jojo_teenage_plug.utils.TimeChangeCallBackUtil
import com.braronix.JalteTro.jojo_teenage_plug.utils.TimeUtils
import com.tencent.mmkv.MMKV
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import okhttp3.OkHttpClient

object JoJoTeenageModelManager {

    /**
     * Stays null until init; until then every config-backed getter below yields null and baseUrl
     * falls back to the release URL.
     */
    private var config: TeenageModelConfig? = null


    // Base URLs for different environments
    private const val RELEASE_BASE_URL = "https://api.platform.example"
    private const val FAT_BASE_URL = "https://api.fat.platform.example"
    private const val UAT_BASE_URL = "https://api.uat.platform.example"
    private const val DEV_BASE_URL = "https://api.dev.platform.example"

    /**
     * Backed by the volatile flag below, so a read on another thread sees the latest write.
     */
    val isInit: Boolean get() = initialized

    /**
     * Set true only at the end of init, after the repository exists, so calls guarded by it can
     * safely read the lateinit repository.
     */
    @Volatile
    private var initialized = false
    /**
     * Assigned only inside init; reading it earlier throws, which the initialized checks prevent.
     */
    private lateinit var jojoChildModelRepository: JojoTeenageModelRepository

    var showDebugLog: Boolean = false
    /**
     * Readable by anyone but set only by init; getBaseUrl reads config.environment, not this
     * field.
     */
    var environment: String = "RELEASE"
        private set


    /**
     * Collects every request subscription so cleanSubscribe can dispose them together.
     */
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * At most one helper exists at a time: startTeenTimer stops and replaces it, and stopTeenTimer
     * nulls it.
     */
    private var usageTimerHelper: UsageTimerHelper? = null

    /**
     * A second call returns at once, so a later config with different values is ignored. The flag
     * is set only after all registrations, so if a step throws part-way the flag stays false and a
     * retry redoes the whole setup.
     */
    fun init(config: TeenageModelConfig) {
        if (initialized) {
            return
        }

        // Read the environment string directly from the config
        environment = config.environment
        // A null showDebugLog in the config counts as false.
        showDebugLog = config.showDebugLog ?: false
        jojoChildModelRepository =
            JojoTeenageModelRepository(
                 okHttpClient = config.okHttpClient,
                baseUrl = getBaseUrl(config),
                packageName = config.packageName
            )

        this.config = config
        // Each optional callback is registered only when the config supplies it; a null one is
        // skipped.
        config.application?.let { registerApplication(it) }
        config.logger?.let { registerLogger(it) }
        config.toaster?.let { registerToaster(it) }
        config.sensor?.let { registerSenSor(it) }
        config.timerChangeCallback?.let { setTimerChangeCallBack(it) }
        config.routerCallback?.let { setRouterCallBack(it) }
        // MMKV is initialized only while its root directory is still empty, so an earlier
        // initialization (for example by registerApplication just above) is not repeated. Without
        // an application nothing is initialized here.
        if(TextUtils.isEmpty(MMKV.getRootDir())){
            config.application?.let {
                MMKV.initialize(it)
            }
        }


        initialized = true
        Logger.d("\u521d\u59cb\u5316\u6210\u529f")
        Logger.d("baseurl:${getBaseUrl(config)}--config environment:${config.environment}")

    }

    /**
     * Initializes the application
     */
    fun registerApplication(application: Application) {
        // Public, so a host can also call it on its own; it starts lifecycle tracking, then
        // initializes MMKV with the same empty-root-directory check as init.
        AppLifecycleManager.init(application)
        if(TextUtils.isEmpty(MMKV.getRootDir())){
            MMKV.initialize(application)
        }
    }

    /**
     *  Gets the domain
     */
    val baseUrl: String get() {
        // Before init, config is null and the release URL is returned.
        return config?.let { getBaseUrl(it) } ?: RELEASE_BASE_URL
    }


    fun getBaseUrl(config: TeenageModelConfig): String {
        // A non-empty explicit baseUrl wins. Otherwise the environment is matched
        // case-insensitively: "uat" becomes "UAT" and picks the UAT URL, while an unknown value
        // such as "prod" falls to the release URL.
        config.baseUrl?.let { if (it.isNotEmpty()) return it }
        return when (config.environment.uppercase()) {
            "FAT" -> FAT_BASE_URL
            "UAT" -> UAT_BASE_URL
            "DEV" -> DEV_BASE_URL
            else -> RELEASE_BASE_URL
        }
    }

    private fun registerLogger(joJoTeenageLogger: ILogger) {
        Logger.registerLogger(joJoTeenageLogger)
    }

    private fun registerToaster(joJoTeenageToaster: IToast) {
        Toaster.registerToaster(joJoTeenageToaster)
    }

    private fun registerSenSor(joJoTeenageSensor: ISensor) {
        SensorUtil.registerSensor(joJoTeenageSensor)
    }

    private fun setTimerChangeCallBack(joJoTeenageTimerChanger: ITimeChange) {
        TimeChangeCallBackUtil.setTimeChange(joJoTeenageTimerChanger)
    }

    private fun setRouterCallBack(routerBack: IRouter) {
        RouterManager.registerSensor(routerBack)
    }

    /**
     * Uploads the usage time
     */
    @Throws(Exception::class)
    fun uploadCumulativeUsageTime(
        duration: TeenUsedTimeRequest,
        callback: ReportCallback
    ) {
        if (!initialized) {
            throw Exception("JoJoTeenageModelManager not initialized")
        }
        // toList gathers every emission into one list, and the success callback receives only its
        // first element, or null when the stream completes with none. Both callbacks get the
        // original request back, so the caller knows which report the result belongs to.
        val disposable = jojoChildModelRepository.uploadCumulativeUsageTime(duration)
            .observeOn(AndroidSchedulers.mainThread()).toList().subscribe(
                {
                    callback.onSuccess(duration, it.firstOrNull())
                },
                {
                    callback.onFailure(duration, it)
                }
            )
        addSubscribe(disposable)
    }

    /**
     * Gets the teen mode settings
     */
    fun getTeenModeSetting(callback: (TeenModeSetting?) -> Unit) {
        if (!initialized) {
            throw Exception("JoJoTeenageModelManager not initialized")
        }
        // Any error becomes callback(null), so the caller cannot tell a failed request from a null
        // result.
        val disposable = jojoChildModelRepository.getTeenModeSetting()
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    callback(it)
                },
                {
                    callback(null)
                }
            )
        addSubscribe(disposable)
    }

    /**
     * Gets the teen mode online data
     */
    @Throws(Exception::class)
    fun getTeenOnLineData(callback: (TeenModeOnlineData?) -> Unit) {
        if (!initialized) {
            throw Exception("JoJoTeenageModelManager not initialized")
        }
        // Same delivery as getTeenModeSetting: main thread for the result, null on any error.
        val disposable = jojoChildModelRepository.getTeenModeOnLinData()
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    callback(it)
                },
                {
                    callback(null)
                }
            )
        addSubscribe(disposable)
    }


    /**
     * Starts the usage timer
     */
    fun startTeenTimer(userId: String) {
        if (!initialized) {
            throw Exception("JoJoTeenageModelManager not initialized")
        }
        usageTimerHelper?.let {

            // The stop flag comes from cheekUserChange(userId), computed before saveLastUserId
            // stores the new id at the end of this method. The check therefore sees the id saved
            // by the previous start.
            it.stop(TeenSaveMMKVUtil.cheekUserChange(userId))
            usageTimerHelper = null
        }

        // Scope and duration limits and state refreshes go to TimeChangeCallBackUtil; errors and
        // recovery are only logged.
        usageTimerHelper = UsageTimerHelper(userId, object : TimerCallback {
            override fun onTimeScopeRestricted(serviceTime: Long) {
                // serviceTime is in milliseconds and is formatted only for the log.
                Logger.d("onTimeScopeRestricted: ${TimeUtils.fromMillisToTime(serviceTime) }")
                TimeChangeCallBackUtil. onTimeScopeRestricted(serviceTime)
            }

            override fun onTimeDurationRestricted(accumulatedTime: Int) {
                Logger.d("onTimeDurationRestricted: $accumulatedTime")
                TimeChangeCallBackUtil. onTimeDurationRestricted(accumulatedTime)
            }

            override fun onTimerError(error: Throwable) {
                Logger.d("onTimerError: $error")

            }

            override fun onTimerRecovered() {
                Logger.d("onTimerRecovered")
            }

            override fun onTeenModeLatestStateRefresh(state: String) {
                TimeChangeCallBackUtil.onTeenModeLatestStateRefresh(state)
            }
        })
        usageTimerHelper?.start()
        // Saved after start, so the next startTeenTimer's user-change check reads this id.
        TeenSaveMMKVUtil.saveLastUserId(userId)
    }

    /**
     * Whether the usage timer is currently running
     */

    val isTimerActive: Boolean get() {
        // False when no helper exists, e.g. before the first start or after stopTeenTimer.
        return usageTimerHelper?.isTimerActive() ?: false
    }

    /**
     * Stops the usage timer
     */
    fun stopTeenTimer() {
        if (!initialized) {
            throw Exception("JoJoTeenageModelManager not initialized")
        }
        // Unlike the restart path in startTeenTimer, this stop always passes false.
        usageTimerHelper?.stop(false)
        usageTimerHelper = null
    }

    /**
     * Call when the app goes to the background
     */
    @Throws(Exception::class)
    fun pauseTeenTimer() {
        if (!initialized) {
            throw Exception("JoJoTeenageModelManager not initialized")
        }
        // Does nothing if no timer has been started.
        usageTimerHelper?.onAppBackground()
    }

    /**
     * Call when the app comes to the foreground
     */
    @Throws(Exception::class)
    fun resumeTeenTimer() {
        if (!initialized) {
            throw Exception("JoJoTeenageModelManager not initialized")
        }
        usageTimerHelper?.onAppForeground()
    }

    private fun addSubscribe(disposable: Disposable) {
        mCompositeDisposable.add(disposable)
    }

    fun removeSubscribe(disposable: Disposable) {
        // CompositeDisposable.remove also disposes the subscription, cancelling its request if it
        // is still running.
        mCompositeDisposable.remove(disposable)
    }

    fun cleanSubscribe() {
        // clear disposes all pending subscriptions but keeps the container usable, so later
        // requests can still be added.
        mCompositeDisposable.clear()
    }


    /**
     * Gets the current device info
     */
    val deviceInfo: DeviceInfo? get() = config?.deviceInfo

    /**
     * Gets the user info
     */
    val userInfo: UserInfo? get() = config?.userInfo

    /**
     * Gets the resource info
     */
    val resourceInfo: ResourceInfo? get() = config?.resourceInfo

    /**
     * The default null clears the resource info; the call has no effect before init because config
     * is null.
     */
    fun refreshResourceInfo(newInfo: ResourceInfo?=null) {
        config?.resourceInfo = newInfo
    }

    /**
     * Gets the HTTP client
     */
    val httpClient: OkHttpClient? get() = config?.okHttpClient

    /**
     * Gets the contact service URL
     */
    val contactServiceUrl: String? get() = config?.contactServiceUrl

    /**
     * Gets the event handler callback
     */
    val eventHandler: IEventHandler? get() = config?.eventHandler


    val repository : JojoTeenageModelRepository get() {
        // Throws before init instead of exposing the unassigned lateinit field.
        if (!initialized) {
            throw Exception("JoJoTeenageModelManager not initialized")
        }
        return  jojoChildModelRepository
    }

}
