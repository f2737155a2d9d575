package cn.ralneza.android.core.base.threadkey

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

/**
 * Each key constant's value equals its own name, so it must match the meta-data android:name in
 * the manifest exactly.
 */
object ManifestDataTool {

    /**
     * These two are package names, not meta-data keys.
     */
    const val WRITING_PACKAGE = "com.jj.writing"
    const val READ_PACKAGE = "com.braronix.JalteTro"

    /**
     * 微信开放平台 app key
     */
    const val WECHAT_KEY = "WECHAT_KEY"

    /**
     * 微信开放平台 app key
     */
    const val WECHAT_KEY_FAT = "WECHAT_KEY_FAT"

    /**
     * QQ开放平台 app key
     */
    const val QQ_KEY = "QQ_KEY"

    /**
     * product key
     */
    const val PRODUCT_KEY = "PRODUCT_KEY";

    /**
     * product secret key
     */
    const val PRODUCT_SECRET_KEY = "PRODUCT_SECRET_KEY";

    /**
     * UMeng的app key
     */
    const val UMENG_APPKEY = "UMENG_APPKEY"

    /**
     * Bugly 官方正式包 key
     */
    const val BUGLY_RELEASE_APP_ID = "BUGLY_RELEASE_APP_ID"

    /**
     * Bugly 官方测试包 key
     */
    const val BUGLY_DEBUG_APP_ID = "BUGLY_DEBUG_APP_ID"

    /**
     * Nuwa secret key
     */
    const val NUWA_SECRET = "NUWA_SECRET";

    /**
     * 友盟推送的密钥
     */
    const val UMENG_MESSAGE_SECRET = "UMENG_MESSAGE_SECRET"

    /**
     * 讯飞识别 key
     */
    const val XUNFEI_KEY = "XUNFEI_KEY"


    /**
     *  阿里一键闪验key
     */
    const val ALI_ONE_KEY_ID = "ALI_ONE_KEY_ID";

    /**
     * 神策埋点 APP_NAME
     */
    const val SENSOR_APP_NAME = "SENSOR_APP_NAME"
    const val SENSOR_LOB = "SENSOR_LOB"

    const val WEB_APP_FROM = "WEB_APP_FROM"

    /**
     * 录制sdk
     */
    const val RECORD_SDK_TYPE = "RECORD_SDK_TYPE"


    /**
     * 讯飞webapi 的Appid
     */
    const val XUN_FEI_WEBAPI_APP_ID = "XUN_FEI_WEBAPI_APP_ID";

    /**
     * 讯飞webapi 的Iat api的Key
     */
    const val XUN_FEI_WEBAPI_API_IAT = "XUN_FEI_WEBAPI_API_IAT";

    /**
     * 讯飞webapi 的Ise api的Key
     */
    const val XUN_FEI_WEBAPI_API_ISE = "XUN_FEI_WEBAPI_API_ISE";


    /**
     * 讯飞webapi 的AppKey
     */
    const val XUN_FEI_WEBAPI_APP_KEY = "XUN_FEI_WEBAPI_APP_KEY";

    /**
     * 讯飞webapi 的AppSecret
     */
    const val XUN_FEI_WEBAPI_APP_SECRET = "XUN_FEI_WEBAPI_APP_SECRET";

    /**
     * 获取清单配置文件的值
     *
     * @param key
     * @param defaultMetaDataValue 默认值
     * @return 如果key中没有值则返回默认值
     */
    fun getMetadataValue(key: String, defaultMetaDataValue: String? = null): String? {
        try {
            // Without GET_META_DATA, metaData is not filled in on the returned ApplicationInfo.
            val appInfo: ApplicationInfo = Utils.getApp().packageManager
                .getApplicationInfo(Utils.getApp().packageName, PackageManager.GET_META_DATA)
            // metaData is null when the manifest declares no meta-data. The resulting exception is
            // caught below and yields the default.
            val value = appInfo.metaData.get(key)
            // Values that are not strings become text, e.g. an integer 123 becomes "123". A
            // missing key yields the default.
            return value?.toString() ?:defaultMetaDataValue
        } catch (e: Exception) {
            // Any failure is only logged, so callers never see the exception.
            LogUtils.i(e)
        }
        return defaultMetaDataValue
    }
}
