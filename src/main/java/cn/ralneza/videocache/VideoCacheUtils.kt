/*
 * Inspects video URLs: it checks extensions on the URL path, derives an MD5 play id that serves as
 * the metrics key, and recovers the business URL from a local proxy address.
 */
package cn.ralneza.videocache

import android.net.Uri
import android.text.TextUtils
import cn.ralneza.videocache.log.LogManager
import com.blankj.utilcode.util.EncryptUtils
import java.net.URL
import java.net.URLDecoder
import java.util.Locale

/**
 * 视频缓存工具类
 * 
 * 提供视频缓存相关的实用方法，包括URL类型判断和播放ID生成
 */
object VideoCacheUtils {
    /**
     * 代理 Host：用于识别代理形式的 URL
     */
    private const val PROXY_HOST = "127.0.0.1"

    /**
     * 检查URL是否为MP4格式
     */
    @JvmStatic
    fun isMp4(url: String?): Boolean {
        try {
            val url1 = URL(url)
            val path = url1.path
            return if (!TextUtils.isEmpty(path)) {
                // Only the path is tested, so a query such as ?f=a.mp4 does not count; a null or
                // malformed URL is logged and yields false.
                path.toLowerCase(Locale.getDefault()).endsWith(".mp4")
            } else {
                false
            }
        } catch (e: Exception) {
            LogManager.e( "isMp4 error", e)
            return false
        }
    }

    /**
     * 检查URL是否为MP4或M3U8格式
     */
    @JvmStatic
    fun isMp4OrM3u8(url: String?): Boolean {
        try {
            val path = URL(url).path
            return if (!TextUtils.isEmpty(path)) {
                path.toLowerCase(Locale.getDefault()).endsWith(".mp4") || path.toLowerCase(Locale.getDefault()).endsWith(".m3u8")
            } else {
                false
            }
        } catch (e: Exception) {
            LogManager.e( "isMp4OrM3u8 error", e)
            return false
        }
    }

    /**
     * 生成并返回视频播放的唯一标识符。
     *
     * 生成方案：
     * - 直接使用视频播放的完整 url（包含查询参数等），对其计算 MD5 并返回 16 进制字符串；
     * - url 为 null 时使用 "default" 计算；
     * - 采用 EncryptUtils.encryptMD5ToString(url) 的默认输出格式（不转大小写）。
     *
     * @param url 原始视频资源地址（可为代理形式，也可能是三方直链）
     * @return EncryptUtils 计算出的 MD5 字符串
     */
    @JvmStatic
    fun getPlayId(url: String?):String{
        // Any difference in the string, including query parameters or proxied versus direct form,
        // gives a different id, and null maps to the same id as the text "default".
        return EncryptUtils.encryptMD5ToString(url ?: "default")
    }

    /**
     * 将传入的 URL 还原为业务侧的“播放地址”：
     * 若不含代理 Host 则原样返回，否则取最后一段路径，非 http(s) 开头时做 URL Decode。
     */
    @JvmStatic
    fun getPlayUrl(cacheUrl: String?): String {
        if (cacheUrl == null) return ""
        if (!cacheUrl.contains(PROXY_HOST)) return cacheUrl
        var playUrl = Uri.parse(cacheUrl).lastPathSegment ?: ""
        if (!playUrl.startsWith("http://") && !playUrl.startsWith("https://")) {
            playUrl = URLDecoder.decode(playUrl, "UTF-8")
        }
        return playUrl
    }
}
