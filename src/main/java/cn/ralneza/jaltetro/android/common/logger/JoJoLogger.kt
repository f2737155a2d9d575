/*
 * Sends log messages to a shared logger and, optionally, to a listener, and sets up log upload for
 * the app. init maps the stored environment key to an upload environment and starts LogManager. It
 * then sets the logger and installs network interceptors. It also subscribes to user updates so
 * each log batch carries a userId, and reads a remote config to decide whether to upload logs now.
 * Until init runs, logger is null: d, i, w and e reach only the listener, and f is dropped. The
 * tag lives on the shared logger, so setTag affects every later call until it is changed.
 */
package cn.ralneza.jaltetro.android.common.logger

import android.app.Application
import android.content.Context
import android.util.ArrayMap
import android.util.Log

import cn.ralneza.android.core.base.newlogger.api.GeneralLogger
import cn.ralneza.android.core.base.newlogger.api.LogManager
import cn.ralneza.android.core.base.newlogger.logger.ILogger
import cn.ralneza.android.core.base.newlogger.upload.UploadConstant.UploadEnv
import cn.ralneza.android.core.base.util.DeviceUuidFactory
import cn.ralneza.jaltetro.android.common.environment.repository.EnvironmentStorage
import cn.ralneza.jaltetro.android.common.logger.bean.JoJoLoggerUploadInterface
import cn.ralneza.jaltetro.android.common.logger.bean.JoJoUploadProgress
import cn.ralneza.jaltetro.android.common.logger.interceptor.LoginMultRequstLogInterceptor
import cn.ralneza.jaltetro.android.common.logger.interceptor.RequestLoggerInterceptor
import cn.ralneza.jaltetro.android.common.logger.timing.TimingEventListener
import cn.ralneza.jaltetro.android.common.repository.basic.CommonRemoteRepository
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.CompositeException
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.LinkedHashMap

import retrofit2.HttpException

object JoJoLogger {

    /**
     * Maps environment keys from EnvironmentStorage to upload environments; TEACHER shares UAT,
     * and init sends any key not listed here to RELEASE.
     */
    private val envMap = ArrayMap<String, UploadEnv>()

    private val logTag: String by lazy { JoJoLogger::class.java.simpleName }

    private var logger: ILogger? = null
    /**
     * Held through a WeakReference, so this object does not keep the context reachable on its own.
     */
    private var context: WeakReference<Context>? = null
    private var loggerListener: JoJoLoggerListener? = null

    init {
        envMap["RELEASE"] = UploadEnv.ENV_RELEASE
        envMap["FAT"] = UploadEnv.ENV_FAT
        envMap["UAT"] = UploadEnv.ENV_UAT
        envMap["DEV"] = UploadEnv.ENV_DEV
        //老师端使用测试环境
        envMap["TEACHER"] = UploadEnv.ENV_UAT
    }

    /**
     * init
     * @param context Context
     */
    fun init(context: Context, strategyUrl: String) {
        this.context = WeakReference(context)
        val uuid = DeviceUuidFactory.getUUid(context)
        val environmentKey = EnvironmentStorage.me.environment
        // For example, "FAT" gives ENV_FAT, while null or an unlisted key such as "PROD" gives
        // ENV_RELEASE.
        val uploadEnv: UploadEnv = envMap[environmentKey] ?: UploadEnv.ENV_RELEASE
        // 2 * 60 = 120 minutes; this and keepDay are passed by position to initXLog, so their
        // order must match its parameters.
        val logDeleteTimeInMinutes: Long = 2 * 60
        val keepDay: Int = 5

        LogManager.initXLog(
            uuid, uploadEnv, keepDay, logDeleteTimeInMinutes,
            NetworkClient.getMe().okHttp(), true, strategyUrl = strategyUrl
        )

        // The logger is set only after initXLog, so level calls made during setup skip the logger.
        this.logger = GeneralLogger

        NetworkClient.getMe().requestLoggerInterceptor = RequestLoggerInterceptor()
        NetworkClient.registerEventListenerFactory { TimingEventListener() }
        NetworkClient.getMe().wechatCodeInterceptor = LoginMultRequstLogInterceptor()
        /**
         * 注册用户信息更新监听事件
         */
        registerUserUpdate()
        /**
         * 检测是否需要上传
         */
        checkNeedUpload()

        // Lifecycle callbacks need an Application; passing an Activity or other context skips
        // them.
        if (context is Application) {
            registerActivityLifeCycle(context)
        }
    }

    private fun registerActivityLifeCycle(context: Application) {
        context.registerActivityLifecycleCallbacks(JoJoLoggerLifecycle())
    }

    /**
     * Each call adds one more subscription that is never disposed, so calling it twice runs setUid
     * twice per user update; errors are only printed.
     */
    fun registerUserUpdate() {
        UserStorage.getMe().userInfoSubject.subscribe({
            setUid()
        }, { it.printStackTrace() })
    }

    private fun setUid() {
        val uid = UserStorage.getMe().getUserId()
        // A uid of 0 counts as no user and clears extra data; uid 42 gives {"userId" to "42"}.
        val map: HashMap<String, String> =
            if (uid == 0) hashMapOf() else hashMapOf<String, String>("userId" to uid.toString())
        LogManager.extraData = map
    }

    /**
     * Each level method logs first, then passes the logger's current tag to the listener; with no
     * logger that tag is "".
     */
    fun d(message: String) {
        logger?.d(message)
        loggerListener?.d(getTag(), message)
    }

    fun i(message: String) {
        logger?.i(message)
        loggerListener?.i(getTag(), message)
    }

    fun w(message: String) {
        logger?.w(message)
        loggerListener?.w(getTag(), message)
    }

    fun e(message: String) {
        logger?.e(message)
        loggerListener?.e(getTag(), message)
    }

    private const val MAX_STACK_TRACE_LINE = 20

    /**
     * A null exception is ignored. Each inner exception of a CompositeException is logged as its
     * own entry under the same tag, and an HttpException also logs its response.
     */
    fun e(tag: String, exception: Throwable?) {
        if (exception == null) return
        if (exception is CompositeException) {
            exception.exceptions.forEach {
                if (it is HttpException) {
                    this.setTag(tag)
                        .e("${it::class.java.name} " + it.message + " ${it.response()}" + '\n' + getLimitedStackTrace(it))
                } else {
                    this.setTag(tag)
                        .e(it::class.java.name + " " + it.message + "\n" + getLimitedStackTrace(it))
                }
            }
        } else {
            this.setTag(tag)
                .e(exception::class.java.name + " " + exception.message + "\n" + getLimitedStackTrace(exception))
        }
    }


    /**
     * 获取异常的堆栈信息，限制在20行以内
     * @param throwable 异常对象
     * @param maxLines 最大行数
     * @return 堆栈信息字符串
     */
    private fun getLimitedStackTrace(throwable: Throwable, maxLines: Int = MAX_STACK_TRACE_LINE): String {
        // For example, a trace of 35 frames gives the first 20 frames, one per line, then "\n...";
        // a trace of exactly 20 gives no marker.
        val stackTrace = throwable.stackTrace
        if (stackTrace.isEmpty()) {
            return "No stack trace available"
        }

        // 取前maxLines行堆栈信息
        val limitedStackTrace = stackTrace.take(maxLines)

        // 转换为字符串，每行一个元素
        val result = StringBuilder()
        result.append(limitedStackTrace.joinToString("\n") { it.toString() })

        // 如果还有更多行，添加提示信息
        if (stackTrace.size > maxLines) {
            result.append("\n...")
        }

        return result.toString()
    }

    /**
     * Unlike the other levels, f is never forwarded to the listener.
     */
    fun f(message: String) {
        logger?.f(message)
    }

    /**
     * Returns this so calls can chain, as in setTag(tag).e(msg); the tag stays set for later
     * calls.
     */
    fun setTag(tag: String): JoJoLogger {
        logger?.setTag(tag)
        return this
    }

    fun getTag(): String {
        return logger?.getTag() ?: ""
    }


    /**
     * Returns whatever LogManager gives, which may be null.
     */
    fun getLocalLogZip(): File? {
        return LogManager.getShareZipFiles()
    }

    private fun checkNeedUpload() {
        CommonRemoteRepository.getMe().getConfigs("CIEOL4WDIJK")
            .map {
                // needUpload must be the exact string "true"; a missing map, a missing key or any
                // other value maps to false. A configValue that is not a LinkedHashMap throws, and
                // the error handler below prints it.
                val needUpload = ((it.configValue as LinkedHashMap<*, *>?)?.get("needUpload") as String?)
                if (needUpload != null && needUpload == "true") {
                    true
                } else {
                    false
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it) {
                    uploadLog(object : JoJoLoggerUploadInterface {
                        override fun success() {
                            Log.d(logTag, "上传日志成功")
                        }

                        override fun failure(filePath: String, errorMessage: String?) {
                            Log.d(logTag, "上传日志失败")
                        }

                        override fun update(jojoUploadProgress: JoJoUploadProgress) {
                            // For example, current 3 and total 4 logs 0.75; the division is in
                            // Double, so a total of 0 gives Infinity or NaN, not an exception.
                            Log.d(logTag, "日志上传中，${jojoUploadProgress.current / jojoUploadProgress.total.toDouble()}")
                        }

                    })
                }
            }, { it.printStackTrace() })
    }

    fun uploadLog(jojoLoggerUploadInterface: JoJoLoggerUploadInterface) {
        // Wraps the caller's callback so LogManager's upload events reach it.
        LogManager.uploadLogFile(JoJoUploadLogListener(jojoLoggerUploadInterface))
    }

    /**
     * Only one listener is kept; each call replaces the one before.
     */
    fun setLogListener(loggerListener: JoJoLoggerListener) {
        this.loggerListener = loggerListener
    }


}
