/*
 * Counts foreground usage seconds for one session while the server reports teen mode as "1", and
 * stops when the forbidden time window or the usage limit is reached. start() clears runtime
 * counters, restores persisted heartbeats and buffered seconds for sessionId, then fetches server
 * data through JoJoTeenageModelManager; initData copies the limits, and only then does
 * startInternal begin a one-second RxJava interval. Each tick grows accumBufferSeconds, and every
 * 60 buffered seconds the buffer is persisted, restrictions are checked and, once the server
 * interval is reached, the buffer is reported as a heartbeat and reset. Lifecycle callbacks pause
 * and resume ticking, errors are retried with a delay, and stop() reports, disposes and
 * unregisters.
 */
package com.braronix.JalteTro.jojo_teenage_plug.timer

import com.example.plugin_children_module.logger.Logger
import com.braronix.JalteTro.jojo_teenage_plug.manager.AppLifecycleManager
import com.braronix.JalteTro.jojo_teenage_plug.manager.JoJoTeenageModelManager
import com.braronix.JalteTro.jojo_teenage_plug.network.data.TeenModeOnlineData
import com.braronix.JalteTro.jojo_teenage_plug.network.data.TeenModeOnlineHeartbeats
import com.braronix.JalteTro.jojo_teenage_plug.network.data.TeenUsedTimeRequest
import com.braronix.JalteTro.jojo_teenage_plug.utils.GsonUtil
import com.braronix.JalteTro.jojo_teenage_plug.utils.TeenSaveMMKVUtil
import com.braronix.JalteTro.jojo_teenage_plug.utils.TimeUtils

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.Calendar
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * 使用时长1s计时器
 * 管理计时逻辑，未成年人模式的限制判断
 * */
class UsageTimerHelper(private val sessionId: String, private var callback: TimerCallback) :
    AppLifecycleManager.AppLifecycleListener {

    /**
     * States are published through stateSubject: ticks count only in RUNNING, resume acts only
     * from PAUSED, start throws once STOPPED, and from ERROR start takes the delayed retry path.
     */
    enum class TimerState {
        IDLE, RUNNING, PAUSED, STOPPED, ERROR
    }

    /**
     * Adds a subscription to the shared CompositeDisposable, so that pause and recovery (clear)
     * and dispose (dispose) cancel it.
     */
    private fun addToDisposables(disposable: Disposable) = disposable.also { disposables.add(it) }


    //status
    private var teenModeVersion = 0
    /**
     * Set once a version comes from the server or from a stored record; until then the load
     * methods accept any stored version instead of discarding it as a mismatch.
     */
    private var teenModeVersionKnown = false
    /**
     * Written by the lifecycle callbacks and read in the server-data callback of startInternal to
     * choose between PAUSED and RUNNING.
     */
    @Volatile
    private var isInBackground = false

    /**
     * 服务端返回的已使用时长(不包含尚未上报的缓冲时间)
     */
    private var userAccumulatedTime: Int = 0


    /**
     * 最大重试次数
     */
    private val MAX_RETRY_COUNT = 3

    /**
     * 重试延迟（毫秒）
     */
    private val RETRY_DELAY_MS = 2000L


    //约束条件

    /**
     * 检查判定是否符合上报规则 间隔,秒
     */
    private val CHECK_REPORT_S = 300


    /**
     * 检查判定是否可以使用 (累计模式)
     */
    private val CHECK_CANUSE_S = 60

    /**
     * 用户模式的上报时长间隔
     */
    private var teemModeOnlineInterval = 5 * 60

    /**
     * 未成年人不可用时间段（格式：HH:mm）
     */
    private var limitEndTime: String = "6:00"
    /**
     * Both window bounds are parsed by parseTimeString as hour and minute separated by a colon;
     * every server response replaces them in initData.
     */
    private var limitStartTime: String = "22:00"

    /**
     * 未成年模式状态（0: 关闭, 1: 开启）
     */
    private var teenModeStatus: String = "0"

    /**
     * 服务器时间戳（毫秒），用于同步计算
     */
    private var serverTimestamp: Long = System.currentTimeMillis()


    /**
     * 最大使用时长（秒）
     */
    private var maxUsageDuration: Int = 3600

    /**
     * 计时缓冲计数器（秒）,用于上报缓冲
     */
    private var accumBufferSeconds: AtomicInteger = AtomicInteger(0)


    /**
     * 准备上报的队列
     */
    val heartbeats = mutableListOf<TeenModeOnlineHeartbeats>()


    /**
     * 最后一次检查可上报时间, 秒
     */
    private val lastCheckTime = AtomicInteger(0)

    /**
     * 错误计数器
     */
    private val errorCount = AtomicInteger(0)

    /**
     * 计时器状态
     */
    private val stateSubject = BehaviorSubject.createDefault<TimerState>(TimerState.IDLE)


    /**
     * RxJava 任务管理器
     */
    private val disposables = CompositeDisposable()


    fun start() {
        // Once stop has disposed the CompositeDisposable, it cannot accept new subscriptions, so a
        // stopped helper cannot be restarted and a new instance is needed.
        if (stateSubject.value == TimerState.STOPPED || disposables.isDisposed) {
            throw IllegalStateException("The timer has been turned off, please reinitialize the sample ")
        }

        // Calling start again while running does nothing, so neither the listener nor the interval
        // is added twice.
        if (stateSubject.value == TimerState.RUNNING) return

        try {
            // From ERROR, start reloads no persisted data and goes through recoverFromError, which
            // counts retries.
            if (stateSubject.value == TimerState.ERROR) {
                recoverFromError()
                return
            }
            AppLifecycleManager.addListener(this)
            // Counters are cleared before the loads so the restored values are not wiped; both
            // loads compare stored day keys with serverTimestamp, which before the first fetch is
            // the local clock at construction.
            cleanRuntimeStateTempData()
            loadUnUploadData()
            loadTempAccumulatedTime()
            // Timing begins only inside the asynchronous server callback, not on return from
            // start.
            startInternal()
        } catch (e: Exception) {
            handleTimerError(e, "启动计时器失败")
        }
    }

    private fun cleanRuntimeStateTempData() {
        lastCheckTime.set(0)
        errorCount.set(0)
        accumBufferSeconds.set(0)
        heartbeats.clear()
    }

    private fun initData(data: TeenModeOnlineData) {
        limitEndTime = data.unavailableEndTime
        limitStartTime = data.unavailableStartTime
        teenModeStatus = data.teenModeStatus
        // Anchors serverTimestamp so that anchor plus buffer milliseconds equals server time: a
        // server time T with 120 buffered seconds gives T - 120000, and calculateCurrentServerTime
        // then returns T.
        serverTimestamp = data.timestamp - accumBufferSeconds.get() * 1000L
        userAccumulatedTime = data.onlineDuration
        maxUsageDuration = data.limitDuration
        teemModeOnlineInterval = data.teenModeOnlineInterval
        //关键逻辑:如果拉取到的 未成年人模式版本和本地缓存的不一致，
        // 会导致先前拉取未上报的那一段时长置为0(不上报)
        if (teenModeVersion != data.teenModeVersion) {
            // On a version change, the restored buffer, the queued heartbeats and the persisted
            // queue are dropped unreported, and the anchor becomes the raw server timestamp
            // because the buffer is now zero.
            teenModeVersion = data.teenModeVersion
            accumBufferSeconds.set(0)
            serverTimestamp = data.timestamp
            heartbeats.clear()
            clearUnUploadData()
        }
        teenModeVersionKnown = true

        callback.onTeenModeLatestStateRefresh(data.teenModeStatus)
        //未成年人模式未开启或没有可用时长，直接停止计时
        if (data.teenModeStatus != "1" || data.leftDuration <= 0) {
            // stop(false) persists the buffer without reporting it and disposes the timer, so
            // startInternal's later checks run on a stopped helper.
            stop(false)
        }
    }

    private fun startInternal() {
        JoJoTeenageModelManager.getTeenOnLineData {
            updateServerInfo(it)
            // initData may already have stopped the timer here; returning leaves the state
            // unchanged.
            if (teenModeStatus != "1") {
                debugLog("未成年人模式未开启")
                return@getTeenOnLineData
            }

            //受限制时不允许启动
            val rest = checkRestrictions()
            // checkRestrictions has already called stop(true, true) when it returns true, so the
            // timer is stopped and its buffer reported.
            if (rest) {
                debugLog("使用受限制")
                return@getTeenOnLineData
            }

            // If the app went to the background before the fetch returned, PAUSED lets
            // onAppForeground call resume, which fetches again.
            if (isInBackground) {
                stateSubject.onNext(TimerState.PAUSED)
                return@getTeenOnLineData
            }
            stateSubject.onNext(TimerState.RUNNING)
            errorCount.set(0)

            // Each call (start, resume, recovery) creates a new interval; pause and recovery clear
            // the previous subscription first, so only one interval ticks.
            Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(Schedulers.computation())
                .subscribe(
                    {
                        try {
                            processTimerTick()
                        } catch (e: Exception) {
                            handleTimerError(e, "处理计时器tick失败")
                        }
                    },
                    { error -> handleTimerError(error, "计时器Observable错误") }
                ).also { addToDisposables(it) }
        }
    }

    /**
     * 每秒tick,累计时长 和 每分钟检查限制与上报规则
     */
    internal fun processTimerTick() {
        // Ticks still arriving after a pause, stop or error are ignored because the state is
        // checked before counting.
        if (stateSubject.value != TimerState.RUNNING) return
        // 增加缓冲计数
        accumBufferSeconds.incrementAndGet()
        debugLog("累积计时器tick: ${accumBufferSeconds}")

        // 满足可检查的条件
        if (accumBufferSeconds.get() - lastCheckTime.get() >= CHECK_CANUSE_S) {
            debugLog("每分钟检查一次限制 ${accumBufferSeconds.get() / 60} min")
            // lastCheckTime holds the buffer value at the last check; after a restore it is 0, so
            // a restored buffer of 150 triggers a check on the very first tick (151 - 0 >= 60).
            try {
                saveTempAccumulatedTime()
                // 在上报前检查限制时间
                if (!checkRestrictions()) {
                    // 达到上报间隔时上报
                    checkAndReportAccumulatedTime()
                }
            } catch (e: Exception) {
                handleTimerError(e, "检查限制失败")
            }
            // A report inside the check resets the buffer to 0, so this also resets lastCheckTime;
            // with an interval of 300, checks fall at 60, 120 … 300, then start again from 60.
            lastCheckTime.set(accumBufferSeconds.get())
        }
    }


    /**
     * After three consecutive retries it only notifies and the state stays ERROR; startInternal
     * resets errorCount when it reaches RUNNING, so the limit applies to failures in a row.
     */
    private fun recoverFromError() {
        // 检查是否超过最大重试次数
        if (errorCount.get() >= MAX_RETRY_COUNT) {
            safeCallback {
                Logger.e("超过最大重试次数(${MAX_RETRY_COUNT}),停止计时")
                callback.onTimerError(IllegalStateException("超过最大重试次数(${MAX_RETRY_COUNT})"))
            }
            return
        }

        // 延迟恢复计时器
        disposables.clear()
        Observable.timer(RETRY_DELAY_MS, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.computation())
            .subscribe(
                {
                    try {
                        // The attempt is counted before startInternal, so a retry whose fetch
                        // never reaches RUNNING still uses up one of the three.
                        errorCount.incrementAndGet()
                        safeCallback {
                            Logger.i("UsageTimer 尝试恢复计时器: ${errorCount.get()}")
                        }
                        startInternal()
                    } catch (e: Exception) {
                        handleTimerError(e, "恢复计时器失败")
                    }
                },
                { error -> handleTimerError(error, "恢复计时器调度失败") }
            ).also { addToDisposables(it) }
    }

    /**
     * 处理计时器错误
     */
    internal fun handleTimerError(error: Throwable, context: String) {
        // Stores the error, notifies the callback and hands over to recoverFromError.
        lastError = error
        stateSubject.onNext(TimerState.ERROR)

        Logger.e("计时器错误: $context -> ${error.message}")

        // 通知错误回调
        safeCallback {
            callback.onTimerError(RuntimeException("$context: ${error.message}", error))
        }

        // 尝试从错误中恢复
        if (stateSubject.value != TimerState.STOPPED) {
            recoverFromError()
        }
    }

    /**
     * 安全执行回调，避免回调中的异常影响计时器
     */
    private fun safeCallback(block: () -> Unit) {
        // Only Exception is caught; an Error thrown by the callback still propagates.
        try {
            block()
        } catch (e: Exception) {
            Logger.e("UsageTimer 回调执行失败: ${e.message}")
        }
    }

    /**
     * 暂停计时（应用退到后台）
     * 逻辑:当前的accumBufferSeconds不会归零,恢复会继续计时
     */
    private fun pause() {
        try {
            if (stateSubject.value != TimerState.RUNNING) return
            stateSubject.onNext(TimerState.PAUSED)
            // Clearing the interval ends ticking while the buffer is kept and persisted, so the
            // seconds survive if the process ends while backgrounded.
            disposables.clear()
            saveTempAccumulatedTime()
        } catch (e: Exception) {
            handleTimerError(e, "暂停计时器失败")
        }
    }

    /**
     * 恢复计时
     */
    private fun resume() {
        try {
            // Resuming fetches server data again instead of restarting the interval directly, so
            // limits and the forbidden window are rechecked first.
            if (stateSubject.value != TimerState.PAUSED) return
            startInternal()
        } catch (e: Exception) {
            handleTimerError(e, "恢复计时器失败")
        }
    }

    /**
     * 停止计时器
     * @param needReport 是否上报
     */
    fun stop(needReport: Boolean, forceClear: Boolean? = false) {
        try {
            // The buffer is persisted before reporting, because reportAccumulatedTime clears that
            // record only after it has built the heartbeat.
            saveTempAccumulatedTime()
            // forceClear true (the restriction paths) keeps a later server response from
            // overwriting local info once stopped and drops the queued heartbeats if the upload
            // fails; null counts as false.
            if (needReport) reportAccumulatedTime(forceClear ?: false)
            stateSubject.onNext(TimerState.STOPPED)
            // dispose publishes IDLE after STOPPED, so the state a stopped helper ends in is IDLE.
            dispose()
        } catch (e: Exception) {
            handleTimerError(e, "停止计时器失败")
        }
    }

    /**
     * 计时限制检查
     * 只判定是否符合重点限制条件,再去处理
     * @return 是否限制
     */
    private fun checkRestrictions(): Boolean {
        // The forbidden window is tested before the duration limit; either handler notifies and
        // stops with a report, and any exception counts as not restricted.
        return try {
            if (isInForbiddenTimePeriod()) {
                handleScopeRestriction(calculateCurrentServerTime())
                true
            } else if (isUsageTimeout()) {
                handleDurationRestriction(userAccumulatedTime + accumBufferSeconds.get())
                true
            } else {
                false
            }
        } catch (e: Exception) {
            Logger.e("检查限制时出错: ${e.message}")
            false
        }
    }

    private fun handleScopeRestriction(currentTimestamp: Long) {
        Logger.i("使用时间范围手限制: $currentTimestamp 限制时间段:${limitStartTime}-${limitEndTime}")
        safeCallback {
            callback.onTimeScopeRestricted(currentTimestamp)
        }
        stop(true, true)
    }

    private fun handleDurationRestriction(totalDuration: Int) {
        Logger.i("使用时长超限制: $totalDuration ;限制总时长:$maxUsageDuration")
        safeCallback {
            callback.onTimeDurationRestricted(totalDuration)
        }
        stop(true, true)
    }

    /**
     * 检查当前时间是否在强制下机的禁止时间段内（兼容 “跨天” 与 “当天” 两种情况）
     */
    private fun isInForbiddenTimePeriod(): Boolean {
        // Hours and minutes come from Calendar in the device's default time zone; with start 22:00
        // and end 6:00 the window spans midnight, so 23:10 is forbidden and 12:00 is allowed.
        return try {
            // 基于“当前服务器时间（毫秒）”计算时分
            val currentServerTimestamp = calculateCurrentServerTime()

            // 解析出 “结束“／“开始“ 的时与分
            val (endHour, endMinute) = parseTimeString(limitEndTime)    // 例如 (6, 0) 表示 06:00 结束
            val (startHour, startMinute) = parseTimeString(limitStartTime)

            // 开始时刻晚于结束时刻即为跨天
            val isSpanningMidnight = startHour > endHour
            val calCurrent = Calendar.getInstance().apply {
                timeInMillis = currentServerTimestamp
            }
            val currentH = calCurrent.get(Calendar.HOUR_OF_DAY)
            val currentM = calCurrent.get(Calendar.MINUTE)

            val inForbidden = if (isSpanningMidnight) {
                // Spanning case: allowed only from end (inclusive) up to start (exclusive), and
                // forbidden otherwise; the same-day case at 419 forbids from start (inclusive) up
                // to end (exclusive), e.g. 13:30 within 12:00–14:00.
                !((currentH > endHour || (currentH == endHour && currentM >= endMinute)) && (currentH < startHour || (currentH == startHour && currentM < startMinute)))
            } else {
                !((currentH < startHour || (currentH == startHour && currentM < startMinute)) || (currentH > endHour || (currentH == endHour && currentM >= endMinute)))
            }
            debugLog("当前时间:${currentH}:${currentM}  ;限制时间段: ${startHour}:${startMinute}-${endHour}:${endMinute} ${if (isSpanningMidnight) "限制夸天" else "限制在当天"}")
            debugLog("是否在限制时间段内: $inForbidden")
            inForbidden
        } catch (e: Exception) {
            Logger.e("检查限制时出错: ${e.message}")
            // A bound that fails to parse, such as one with no colon, makes the period count as
            // allowed.
            false
        }
    }

    /**
     * 检查是否超过最大使用时长
     */
    private fun isUsageTimeout(): Boolean {
        val currentTotalUsage = userAccumulatedTime + accumBufferSeconds.get()
        debugLog("已使用时长: ${currentTotalUsage} s")
        // Counts buffered seconds not yet reported: 3000 used on the server plus 600 buffered
        // reaches a 3600 limit exactly and counts as a timeout.
        return currentTotalUsage >= maxUsageDuration
    }

    /**
     * 解析时间字符串（格式：HH:mm）
     * @return Pair<小时(时), 分钟(分)>
     */
    private fun parseTimeString(timeString: String): Pair<Int, Int> {
        // "6:00" yields (6, 0); a string with no colon throws on parts[1], which the caller
        // catches.
        val parts = timeString.split(":")
        val hour = parts[0].toInt()
        val minute = parts[1].toInt()
        return Pair(hour, minute)
    }

    /**
     * 获取当前服务器时间（毫秒）
     * @return 当前时间戳（毫秒）
     */
    private fun calculateCurrentServerTime(): Long {
        // 计算缓冲秒数对应的毫秒数
        val bufferMilliseconds = accumBufferSeconds.get() * 1000L
        // 当前服务器时间 = 同步时刻的服务器时间 + 同步后已过去的时间
        return serverTimestamp + bufferMilliseconds
    }

    /**
     * 检查是否需要上报
     */
    private fun checkAndReportAccumulatedTime() {
        // Reports only at a 60-second check, so an interval of 300 reports at a buffer of 300,
        // while an interval of 330 waits until 360.
        if (accumBufferSeconds.get() >= teemModeOnlineInterval) {
            reportAccumulatedTime(false)
        }
    }


    /**
     * 提交上报时间
     */
    private fun reportAccumulatedTime(clearLocal: Boolean) {
        val teenInterval = accumBufferSeconds.get()
        // A zero buffer, e.g. from a stop right after a report, sends nothing.
        if (teenInterval < 1) {
            debugLog("上报时长: 小于1秒,不上报")
            return
        }
        val onlineHeartbeat =
            TeenModeOnlineHeartbeats(calculateCurrentServerTime(), teenInterval)
        // The request carries every queued heartbeat, including restored ones and earlier
        // failures; sentHeartbeats is a copy, so heartbeats added later are not removed on
        // success.
        heartbeats.add(onlineHeartbeat)
        val sentHeartbeats = heartbeats.toMutableList()
        // Each request gets a new random id of 32 hexadecimal characters.
        val data = TeenUsedTimeRequest(
            sentHeartbeats,
            teenModeVersion,
            UUID.randomUUID().toString().replace("-", "")
        )
        //提前给mmkv先存一次再清零
        saveUnUploadData()
        //提前清空本地计时时间，避免多次上报
        serverTimestamp = onlineHeartbeat.timestamp
        // The buffer is reset before the upload so the same seconds are not reported twice; the
        // anchor moves to the heartbeat time to keep the derived server time continuous, e.g.
        // anchor T and buffer 300 become T + 300000 and 0.
        accumBufferSeconds.set(0)
        debugLog("已经提取了本地的临时累计时间,先清空本地临时累计时间,准备上报")
        // The persisted buffer is cleared too, since those seconds now sit in the persisted queue.
        clearTempAccumulatedTime()
        //执行上报
        JoJoTeenageModelManager.uploadCumulativeUsageTime(data, object : ReportCallback {
            override fun onSuccess(
                data: TeenUsedTimeRequest, serviceData: TeenModeOnlineData?
            ) {
                // Only the heartbeats sent in this request are removed; whatever remains is
                // persisted again.
                heartbeats.removeAll(sentHeartbeats)
                if (heartbeats.isEmpty()) clearUnUploadData() else saveUnUploadData()

                //手动下机时,返回数据不更新,下机时间就是最新的
                if (!clearLocal || (stateSubject.value != TimerState.STOPPED && stateSubject.value != TimerState.IDLE)) {
                    // Skipped when a forced report arrives after stop, so the values at the end of
                    // the session stay as they were.
                    updateServerInfo(serviceData)
                    //重新处理限制条件
                    checkRestrictions()
                }
                //未成年人模式关闭或没有可用时长，停止计时
                if (serviceData != null && (serviceData.teenModeStatus != "1" || serviceData.leftDuration <= 0)) {
                    // Stops without a report when the server turns teen mode off or leaves no
                    // duration.
                    stop(false)
                }
            }

            override fun onFailure(data: TeenUsedTimeRequest, error: Throwable) {
                //上报失败时仅根据本次心跳推算服务器时间和已使用时长
                serverTimestamp = onlineHeartbeat.timestamp
                userAccumulatedTime += onlineHeartbeat.teenModeOnlineInterval
                Logger.i("上报累积时长失败: $error \n ${GsonUtil.toJson(data)}  更新服务器时间为:$serverTimestamp")
                //强制清理时丢弃未上报的队列
                if (clearLocal) {
                    // On a forced stop the persisted queue is discarded, so the failed heartbeats
                    // are not resent later.
                    clearUnUploadData()
                }
            }
        })
    }

    //持久化上报队列,上报失败后可从中恢复
    private fun saveUnUploadData() {
        // The record is keyed by the day of serverTimestamp and the version, which
        // loadUnUploadData compares before restoring.
        val uploadStatus = UsgeSaveData(
            TimeUtils.dayKeyFromMillis(serverTimestamp), teenModeVersion, heartbeats
        )
        TeenSaveMMKVUtil.saveUnUploadTimerData(sessionId, uploadStatus)
    }

    //持久化尚未上报的缓冲时长
    private fun saveTempAccumulatedTime() {
        // A buffer below one second is not written, so the previously stored value, if any, stays.
        if (accumBufferSeconds.get() < 1) {
            debugLog("保存临时累计时长: 小于1秒,不保存")
            return
        }

        val cacheData = BufferSecondsData(
            TimeUtils.dayKeyFromMillis(serverTimestamp), teenModeVersion, accumBufferSeconds.get()
        )

        TeenSaveMMKVUtil.saveTempAccumulatedTime(sessionId, cacheData)
    }

    //恢复的数据如果和本日的日期不一致,或者版本号不一样,直接清空
    private fun loadUnUploadData() {
        val usgeSaveData = TeenSaveMMKVUtil.loadUnUploadTimerData(sessionId)

        // 恢复累计数据
        usgeSaveData?.let {
            // A record from a different day is discarded.
            if (TimeUtils.dayKeyFromMillis(serverTimestamp) != usgeSaveData.dayKey) {
                Logger.i("UsageTimer ---- 存储数据日期和当前日期不一致,清空当前存储数据")
                clearUnUploadData()
            } else {
                if (teenModeVersionKnown && teenModeVersion != usgeSaveData.teenModeVersion) {
                    Logger.i("UsageTimer ---- 存储数据版本和当前版本不一致,清空当前存储数据")
                    clearUnUploadData()
                } else {
                    // Adopting the stored version means that if the next server response has
                    // another version, initData discards these restored heartbeats.
                    teenModeVersion = usgeSaveData.teenModeVersion
                    teenModeVersionKnown = true
                    heartbeats.addAll(usgeSaveData.heartbeats)
                    Logger.i("UsageTimer ---- 恢复数据${GsonUtil.toJson(heartbeats)}")
                }
            }
        }
    }

    /**
     * Restores the buffered seconds under the same day and version rules as loadUnUploadData.
     */
    private fun loadTempAccumulatedTime() {
        val saveData = TeenSaveMMKVUtil.loadTempAccumulatedTime(sessionId)
        saveData?.let {
            if (TimeUtils.dayKeyFromMillis(serverTimestamp) != saveData.dayKey) {
                Logger.i("UsageTimer ---- 存储数据日期和当前日期不一致,清空当前存储数据")
                clearTempAccumulatedTime()
            } else {
                if (teenModeVersionKnown && teenModeVersion != saveData.teenModeVersion) {
                    Logger.i("UsageTimer ---- 存储数据版本不匹配,清空当前存储数据")
                    clearTempAccumulatedTime()
                } else {
                    teenModeVersion = saveData.teenModeVersion
                    teenModeVersionKnown = true
                    // The restored seconds continue the buffer and are reported with the next
                    // heartbeat.
                    accumBufferSeconds.set(saveData.accumBufferSeconds)
                }
            }
        }
    }

    private fun clearUnUploadData() {
        TeenSaveMMKVUtil.clearUnUploadTimerData(sessionId)
    }

    private fun clearTempAccumulatedTime() {
        TeenSaveMMKVUtil.clearTempAccumulatedTime(sessionId)
    }

    /**
     * 更新服务器信息
     */
    private fun updateServerInfo(data: TeenModeOnlineData?) {
        // A null response is ignored and the previous limits stay in effect.
        data?.let { initData(it) }
    }

    override fun onAppBackground(){
        debugLog("UsageTimer ---- onAppBackground")
        // Set before pausing so that a fetch still in flight lands in PAUSED rather than RUNNING.
        isInBackground = true
        // 应用退到后台时暂停计时
        if (stateSubject.value == TimerState.RUNNING) {
            pause()
        }
    }

    override fun onAppDestroy() {
        // Reports without forceClear, so a failed upload keeps the queue persisted for the next
        // start.
        stop(true)
    }

    override fun onAppForeground(){
        debugLog("UsageTimer ---- onAppForeground")
        isInBackground = false
        // 应用回到前台时恢复计时
        if (stateSubject.value == TimerState.PAUSED) {
            // Only a paused timer resumes; a stopped or errored one is left alone.
            resume()
        }
    }

    /**
     * Unregisters from lifecycle events and cancels all subscriptions permanently.
     */
    private fun dispose() {
        AppLifecycleManager.removeListener(this)
        disposables.dispose()
        stateSubject.onNext(TimerState.IDLE)
    }

    /**
     * 设置回调
     */
    fun setCallback(newCallback: TimerCallback) {
        // Later notifications read this field, so they go to the new callback, including those
        // raised from upload callbacks still in flight.
        this.callback = newCallback
    }

    /**
     * 检查计时器是否激活
     */
    fun isTimerActive(): Boolean {
        // Counts PAUSED as active, since a paused timer resumes on foreground with its buffer
        // intact.
        return stateSubject.value == TimerState.RUNNING || stateSubject.value == TimerState.PAUSED
    }


    /** 最后一次计时错误 */
    private var lastError: Throwable? = null


    private fun debugLog(msg: String) {
        // Debug output is logged only while JoJoTeenageModelManager.showDebugLog is on.
        if (JoJoTeenageModelManager.showDebugLog) {
            Logger.d(msg)
        }
    }
}
