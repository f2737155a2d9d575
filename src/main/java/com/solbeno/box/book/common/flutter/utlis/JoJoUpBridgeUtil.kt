/*
 * Prepares bridge requests, decodes responses, runs logout and checks video URLs. encodeRequest
 * parses a JSON header map and adds device, app and user headers through getNewHeader. When
 * CommonConfigStorage.isNetworkEncode is on, it also rewrites the path through NetworkEncodeUtil
 * and folds the mapped headers into one Base64-encoded header through headerInCode. decodeResponse
 * decompresses zstd responses with a dictionary loaded once from assets.
 */
package com.solbeno.box.book.common.flutter.utlis

import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import cn.ralneza.android.core.base.util.AppChannelUtils
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.network.utls.ComplianceAppUtils
import cn.ralneza.jaltetro.android.common.repository.basic.storage.CommonStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.Utils
import com.github.luben.zstd.ZstdInputStream
import com.google.gson.reflect.TypeToken
import com.solbeno.box.book.common.flutter.teenage.TeenageManageHelper
import com.solbeno.box.book.common.push.PushSdkManager
import com.solbeno.box.book.common.retrofit.network.interceptor.JoJoUpHeaderInterceptor
import com.solbeno.box.book.common.storage.storage.CommonConfigStorage
import com.solbeno.box.book.common.utils.NetworkEncodeUtil
import com.braronix.android.bridge.constraint.model.AppRequestInfo
import com.braronix.commonsdk.utils.CacheCleanManager
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Locale

object JoJoUpBridgeUtil {
     /**
      * Read from the "zstdDict" asset on first use and then kept; if the asset is missing, the
      * first decodeResponse call throws.
      */
     private val dictionaryBytes: ByteArray by lazy {
        val inputStream = Utils.getApp().assets.open("zstdDict")
        val bytes = inputStream.readBytes()
        inputStream.close()
        bytes
    }

    fun encodeRequest(headers: String,host:String, path:String): AppRequestInfo {
        val headerJson = generatedHeader(headers, path)
        // The encoded path always starts with exactly one slash: "a/b" and "/a/b" both become
        // "/a/b".
        val requestPath = if(CommonConfigStorage.isNetworkEncode) "/${NetworkEncodeUtil.getNewPath(host, path).removePrefix("/")}" else path

        return AppRequestInfo(headerJson,requestPath)
    }

    private fun generatedHeader(headers: String, path: String):String{
        // The headers string must be a JSON object of string to string; getNewHeader then adds to
        // this map in place and overwrites matching keys.
        val headerMap =
            GsonUtils.fromJson<MutableMap<String, String>>(headers, GsonUtils.getMapType(String::class.java, String::class.java))

        val pairs = this.getNewHeader(headerMap, path).toPairList()
        return if(CommonConfigStorage.isNetworkEncode){
            headerInCode(pairs)
        }else{
            GsonUtils.toJson(pairs.toMap())
        }
    }


    /**
     * 对头部进行混淆操作
     */
    private fun headerInCode(headers: List<Pair<String, String>>): String {
        val uaList = mutableListOf<Pair<String,String>>()


        val headerMapping = getHeaderMapping()

        val  keyMapping = LinkedHashMap<String,String>()

        // 保持插入顺序
        headers.forEach{
            // Keys are lowercased only for the mapping lookup; unmapped headers keep their
            // original case in keyMapping.
            val key = it.first.lowercase(Locale.getDefault())
            //获取是否是需要混淆的key
            val encodeKey = headerMapping[key]
            if (!encodeKey.isNullOrEmpty()) {
                // A mapped header is stored under its encoded key with a Base64 value; if toBase64
                // returns null, the header is dropped.
                val encodeValue = with(NetworkEncodeUtil) { it.second.toBase64() }
                if(encodeValue != null){
                    uaList.add(Pair(encodeKey,encodeValue))
                }
            }else{
                keyMapping[it.first] = it.second
            }
        }


        val uaListItem = uaList.chunked(5)
        uaListItem.forEach {
            // Each chunk of up to five pairs is joined as "k1:v1, k2:v2" and stored under
            // NetworkEncodeUtil.headerUAKey.
            val uaStr = it.map { pair -> "${pair.first}:${pair.second}" }.joinToString(", ")
            keyMapping[NetworkEncodeUtil.headerUAKey] = uaStr
        }
        val headerMap = linkedMapOf<String, String>()
        keyMapping.forEach {
            headerMap[it.key] = it.value
        }
        headerMap["x-wrap-ver"] = "w1"
        headerMap["accept-encoding"] = "jz"

        // The token header is renamed only if the mapping left it unmapped. A non-empty token
        // becomes "Authorization: Bearer <token>", and an empty one is kept as is.
        headerMap["TM-UserAgent-appUserAuthToken"]?.let {
            if(it.isNotEmpty()){
                headerMap.remove("TM-UserAgent-appUserAuthToken")
                headerMap["Authorization"] = "Bearer $it"
            }
        }
        return GsonUtils.toJson(headerMap)
    }

    /**
     * Lowercases every key of the asset mapping so lookups match the lowercased header names. Any
     * read or parse failure returns an empty map, which leaves every header unmapped.
     */
    private fun getHeaderMapping(): Map<String,String> {
        try{
            val headerJsonStr = ResourceUtils.readAssets2String("header_mapping.json")
            val headerMap = GsonUtils.fromJson<Map<String, String>>(headerJsonStr, object : TypeToken<Map<String, String>>() {}.type)
            val keyMapping = mutableMapOf<String,String>()
            headerMap.forEach {

                val key = it.key.lowercase(Locale.getDefault())
                keyMapping[key] = it.value
            }
            return keyMapping
        }catch (e:Exception){
            return mapOf()
        }
    }

    private fun <K, V> Map<K, V>.toPairList(): List<Pair<K, V>> {
        return this.map { Pair(it.key, it.value) }
    }


    /**
     * 格式化线上json格式的body
     */
    fun formatJsonBody(bodyStr: String) : ByteArray{
        // Expects a JSON array of numbers in the signed byte range, for example "[1,-2]" gives the
        // bytes 1 and -2.
        return GsonUtils.fromJson<ByteArray>(bodyStr, GsonUtils.getArrayType(java.lang.Byte.TYPE))

    }

    @Throws(IOException::class)
    fun decodeResponse(byteArray: ByteArray): String{
        val byteArrayInputStream = ByteArrayInputStream(byteArray)
        val zstdInputStream: ZstdInputStream = ZstdInputStream(byteArrayInputStream)
        val byteArrayOutputStream = ByteArrayOutputStream()
        // The dictionary is set before any data is read. The use block closes the zstd stream
        // together with the byte stream it wraps. The output is decoded as UTF-8.
        zstdInputStream.use {
            it.setDict(dictionaryBytes)
            it.copyTo(byteArrayOutputStream)
        }
        byteArrayOutputStream.close()
        return String(byteArrayOutputStream.toByteArray(), Charsets.UTF_8)
    }

    fun jojoUpLogOut() {
        // 解除推送的绑定
        PushSdkManager.unBind()

        // 清空登录缓存
        CacheCleanManager.clearUserCache()

        // 清空登录存储数据
        UserStorage.me.clean()
        CommonStorage.me.clean()

        try {
            clearCookies(Utils.getApp())
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }

        // 埋点清除
        BuriedPoint.marker.clearSuperProperties()


        AccountCoreManager.me.logout()

        // Navigates to the course home page unless homePageType is 2.
        if (CommonConfigStorage.homePageType != 2) {
            // 返回课程服首页
            RouterManager.navigation("/course_home/home")
        }
        // Runs after all login state has been cleared; stopTeenage does nothing unless the teenage
        // manager was initialised.
        TeenageManageHelper.stopTeenage()

    }


    /**
     * 清除 WebView 的 cookie
     */
    private fun clearCookies(context: Context) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        cookieManager.flush()

    }


    fun isVideoUrl(url:String):Boolean{
        val parsedUri = Uri.parse(url)
        // 禁止带参数的url
        if (parsedUri.query != null &&  parsedUri.query!!.isNotEmpty()) {
            return false
        }
        val videoExtensions = listOf(".mp4", ".mov", ".avi", ".mkv", ".flv")
        // 检查URL是否以 "https://" 开头
        if (url.startsWith("https://", ignoreCase = true)) {
            // 检查URL是否以任意一个视频文件扩展名结尾
            for (extension in videoExtensions) {
                if (url.endsWith(extension, ignoreCase = true)) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * Changes and returns the caller's own map, overwriting headers that have the same name. The
     * auth token header is set only for a logged-in user, and it is an empty string if no token is
     * stored. The identifying header is built from the device id and the request path.
     */
    fun getNewHeader(headers:MutableMap<String, String>, path:String): Map<String, String> {
        JoJoLogger.d("JoJoUpHeaderInterceptor")
        var webUA: String = DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel()
        headers["TM-UserAgent-appBundleIdentifier"] = AppUtils.getAppPackageName()
        headers["TM-UserAgent-appChannel"] = AppChannelUtils.getChannel(Utils.getApp())
        if (UserStorage.me.isLogin) {
            headers["TM-UserAgent-appUserAuthToken"] = CommonStorage.me.token?:""
        }
        headers["TM-UserAgent-userTime"] =System.currentTimeMillis().toString()
        headers["TM-UserAgent-deviceOS"] = "Android"
        val deviceUniqueIdentifier = JoJoUpHeaderInterceptor.deviceUniqueIdentifier
        headers["TM-UserAgent-deviceUniqueIdentifier"] = deviceUniqueIdentifier
        // Manufacturer and model are joined with a space and URI-encoded, so the space and any
        // special characters stay valid in a header value.
        headers["TM-UserAgent-deviceModel"] = Uri.encode(webUA)
        headers["TM-UserAgent-deviceOSVersion"] = DeviceUtils.getSDKVersionName()
        headers["TM-UserAgent-productVersion"] =
            ComplianceAppUtils.me.complianceVersionName(Utils.getApp())
        headers["TM-UserAgent-productKey"] =
            JoJoUpHeaderInterceptor.nuwaProductkey
        headers["TM-UserAgent-productSecretKey"] =
            JoJoUpHeaderInterceptor.nuwaProductSecretKey
        headers["TM-Application-identifying"] =
            JoJoUpHeaderInterceptor.generateNuwaIdentifying(
                deviceUniqueIdentifier,
                path
            )
        headers["TM-UserAgent-taskId"] = CommonConfigStorage.taskId.toString()
        headers["TM-UserAgent-adChannel"] = CommonConfigStorage.adChannelId.toString()
        return headers
    }

}
