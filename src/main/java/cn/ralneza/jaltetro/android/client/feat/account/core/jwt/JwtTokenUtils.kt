package cn.ralneza.jaltetro.android.client.feat.account.core.jwt

import android.os.SystemClock
import android.util.Base64
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import com.google.gson.Gson

/**
 * JWT Token工具类
 * 提供JWT Token解析相关的通用工具方法
 *
 * 主要功能：
 * 1. JWT Token解析 - 解析JWT Token的payload部分
 * 2. Base64URL解码 - 处理JWT标准的Base64URL编码
 * 3. 时间处理 - 获取系统启动后经过的时间
 * 4. 阈值计算 - 根据JWT payload计算刷新阈值
 */
object JwtTokenUtils {

    private const val TAG = ":JWT刷新"
    private val gson = Gson()

    /**
     * JWT Payload数据结构（只包含需要的字段）
     */
    data class JwtPayload(
        val srt: Long?
    )

    /**
     * 解析JWT Token的payload部分
     *
     * 该方法将JWT Token拆分为三部分，解析中间的payload部分，
     * 并提取出srt字段。
     *
     * 解析过程：
     * 1. 验证Token格式是否为有效的JWT（三段式）
     * 2. 提取payload部分（第二段）
     * 3. 使用Base64URL解码payload
     * 4. 解析JSON格式的payload内容
     *
     * @param token JWT Token字符串
     * @return JwtPayload对象，解析失败返回null
     */
    fun parseJwtPayload(token: String?): JwtPayload? {
        if (token.isNullOrEmpty()) {
            AccountLogger.d(TAG, "Token is null or empty")
            return null
        }

        return try {
            val parts = token.split(".")
            // Anything other than exactly three dot-separated parts, including an empty part count
            // mismatch, yields null. The signature part is never checked; only the payload is
            // read.
            if (parts.size != 3) {
                AccountLogger.d(TAG, "Invalid JWT token format")
                return null
            }

            val payload = base64UrlDecode(parts[1])
            gson.fromJson(payload, JwtPayload::class.java)
        } catch (e: Exception) {
            AccountLogger.e(TAG, "Failed to parse JWT payload: ${e.message}")
            null
        }
    }

    /**
     * Base64URL解码
     *
     * JWT标准使用Base64URL编码，和标准的Base64编码略有不同：
     * - 使用 - 和 _ 替代 + 和 /
     * - 去掉尾部的等号填充
     *
     * 该方法使用 Base64.URL_SAFE 进行解码。
     *
     * @param input Base64URL编码的字符串
     * @return 解码后的字符串
     */
    private fun base64UrlDecode(input: String): String {
        // Invalid Base64 throws here and is caught below, so the method returns null.
        val decodedBytes = Base64.decode(input, Base64.URL_SAFE)
        // This uses the platform default charset, which is UTF-8 on Android.
        return String(decodedBytes)
    }

    /**
     * 获取系统启动后经过的时间（毫秒）
     *
     * 使用SystemClock.elapsedRealtime()，不受系统时间修改的影响，
     * 适合用于测量时间间隔的场景。
     *
     * 为什么使用elapsedRealtime:
     * - 不受用户修改系统时间影响
     * - 包含设备睡眠时间
     *
     * @return 系统启动后的毫秒时间戳
     */
    fun getCurrentBootTimeMillis(): Long {
        return SystemClock.elapsedRealtime()
    }

    /**
     * 计算刷新阈值
     *
     * 根据JWT payload中的srt字段计算刷新阈值。
     *
     * 计算逻辑：
     * - 剩余时间阈值 = authTokenExpireIn - srt
     * - 如果token为空或srt不存在，使用默认比例（20%）
     *
     * @param token JWT Token字符串
     * @param authTokenExpireIn token在Storage中的固定过期时间(秒)
     * @return 刷新阈值时间（单位：秒）
     */
    fun getRemainingTimeThreshold(token: String?, authTokenExpireIn: Long): Long {
        if (!token.isNullOrEmpty()) {
            val payload = parseJwtPayload(token)
            // A missing srt, or srt of zero or below, falls through to the 20% default.
            if (payload?.srt != null && payload.srt > 0) {
                // For example, with authTokenExpireIn = 7200 and srt = 600, the threshold is 6600.
                // An srt larger than expireIn gives a negative result.
                val threshold = authTokenExpireIn - payload.srt
                AccountLogger.d(TAG, "剩余时间阈值 - 从JWT srt计算: ${threshold}s (srt=${payload.srt}s)")
                return threshold
            }
        }

        // The fraction is truncated, not rounded. For example, 7200 gives 1440 and 9 gives 1.
        val defaultThreshold = (authTokenExpireIn * 0.2).toLong()
        AccountLogger.d(TAG, "剩余时间阈值 - 使用默认值: ${defaultThreshold}s (20%)")
        return defaultThreshold
    }
}
