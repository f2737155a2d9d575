/*
 * Builds LogBean records for general logs, API requests and file requests. Each public builder
 * turns its payload into JSON with Gson, picks a type string and default priority, and hands off
 * to createLogBean. createLogBean adds a random UUID, the current time, app package and version,
 * the device id held by LogManager, and device and system details. API requests default to ERROR
 * and file requests to INFO.
 */
package cn.ralneza.android.core.base.newlogger.entity

import cn.ralneza.android.core.base.newlogger.api.LogManager
import cn.ralneza.android.core.base.util.deviceutils.DeviceTools

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils

import java.util.UUID

object LogBeanFactory {
    private const val LOG_TYPE_GENERAL = "generalLog"
    private const val LOG_TYPE_API_REQUEST = "apiRequest"
    private const val LOG_TYPE_FILE_REQUEST = "fileRequest"

    fun createApiRequest(apiRequestInfo: ApiRequestInfo, logPriority: String = "ERROR"): LogBean {
        val content = GsonUtils.toJson(apiRequestInfo)
        return createLogBean(LOG_TYPE_API_REQUEST, "", content, logPriority)
    }

    fun createApiRequestNew(
        success: Boolean,
        data: NetworkLog, // 网络请求日志封装后的data，承载网络信息
        logPriority: String = "ERROR"  // 当前默认网络失败使用ERROR
    ): LogBean {
        val content = GsonUtils.toJson(data)
        // The NetworkLog variants put a success or failure label in the tag, while the older
        // variants leave the tag empty.
        return createLogBean(LOG_TYPE_API_REQUEST, if (success) "网络模块:成功" else "网络模块:失败", content, logPriority)
    }

    fun createFileRequest(fileRequestInfo: FileRequestInfo, logPriority: String = "INFO"): LogBean {
        val content = GsonUtils.toJson(fileRequestInfo)
        return createLogBean(LOG_TYPE_FILE_REQUEST, "", content, logPriority)
    }

    fun createFileRequestNew(
        success: Boolean,
        data: NetworkLog,
        logPriority: String = "INFO"
    ): LogBean {
        val content = GsonUtils.toJson(data)
        return createLogBean(LOG_TYPE_FILE_REQUEST, if (success) "网络模块:成功" else "网络模块:失败", content, logPriority)
    }

    fun createGeneralLog(tag: String, content: String, logPriority: String): LogBean {
        return createLogBean(LOG_TYPE_GENERAL, tag, content, logPriority)
    }

    private fun createLogBean(
        type: String,
        tag: String,
        content: String,
        logPriority: String
    ): LogBean {
        // Each bean gets a new random UUID and the current epoch-millisecond time, and its version
        // code is converted to a string.
        return LogBean(
            id = UUID.randomUUID().toString(),
            pkgName = AppUtils.getAppPackageName(),
            level = logPriority,
            logTime = System.currentTimeMillis(),
            versionName = AppUtils.getAppVersionName(),
            versionCode = AppUtils.getAppVersionCode().toString(),
            deviceId = LogManager.deviceId,
            deviceModel = DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel(),
            systemName = DeviceTools.getSystemName(),
            systemVersion = DeviceTools.getSystemVersion(),
            type = type,
            tag = tag,
            content = content
        )
    }

}
