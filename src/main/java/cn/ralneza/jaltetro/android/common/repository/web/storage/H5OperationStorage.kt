/*
 * Stores string state for H5 pages in the store named by mmapId: free-form values, a
 * back-interception flag, a one-shot video fullscreen direction and three dialog-shown markers.
 * Every key except the back-interception one uses the same prefixed form that putH5Value and
 * getH5Value build.
 */
package cn.ralneza.jaltetro.android.common.repository.web.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage

/** H5操作缓存
 * 一些H5的键值缓存操作
 */
class H5OperationStorage: BaseStandardStorage() {
    override fun mmapId(): String = H5_OPERATION_STORAGE_ID

    companion object {
        private const val H5_OPERATION_STORAGE_ID = "mmkvH5OperationStorage"

        /**
         * Keys are built as "${prefix}_$key", so the prefix's trailing underscore doubles, e.g.
         * "JalteTroH5__video_fullscreen_direction". Changing this format orphans values already
         * stored.
         */
        private const val KEY_H5OPERATION_PREFIX = "JalteTroH5_"
        /**
         * The dialog accessors build their keys with the same prefix format as putH5Value, so
         * getH5Value with this constant reads the same entry. Unset, this marker and the
         * subscribed-succeed one read "0".
         */
        private const val KEY_STORY_SHOWED_OFFICIAL_ACCOUNT = "kHasShowSubscribeWXGZHViewKey"
        private const val KEY_STORY_SHOWED_SUBSCRIBED_SUCCEED = "kHasShowSubscribeSuccessViewKey"
        /**
         * Unlike the two markers above, this one reads "-1" until something is stored.
         */
        private const val KEY_SHOW_SUBSCRIBED_POP = "kSubscribeGuideViewKey"
        /**
         * videoIsLandscape treats anything but "vertical" as landscape, including an unset value.
         * apply then clears the entry to "" and still returns the comparison, so a stored
         * "vertical" yields false once and true on the next call.
         */
        private const val VIDEO_FULLSCREEN_DIRECTION = "video_fullscreen_direction"
        private const val VIDEO_LANDSCAPE = "landscape"
        private const val VIDEO_LANDSCAPE_VERTICAL = "vertical"

        /**
         * Stored without the H5 prefix, so getH5Value cannot reach it. getInterceptGoBack returns
         * the string "false" until a value is set.
         */
        private const val KEY_H5_INTERCEPT_BACK_EVENt = "KEY_H5_INTERCEPT_BACK_EVENt"

        fun getMe() = me
        /**
         * Renames the JVM getter of me so it does not clash with getMe(); Java sees both getMe()
         * and meInstance().
         */
        @get:JvmName("meInstance")
        val me by lazy {
            H5OperationStorage()
        }
    }

    /** 存储H5信息
     */
    fun putH5Value(key: String, value: String) = kv.put("${KEY_H5OPERATION_PREFIX}_$key", value)

    /** 获取H5信息
     */
    fun getH5Value(key: String) = kv.getString("${KEY_H5OPERATION_PREFIX}_$key")

    /**
     * 缓存H5拦截返回状态
     */
    fun setInterceptGoBack(value: String) = kv.put(KEY_H5_INTERCEPT_BACK_EVENt, value)

    /**
     * H5拦截返回状态
     */
    fun getInterceptGoBack() = kv.getString(KEY_H5_INTERCEPT_BACK_EVENt, "false")


    /** 视频全屏方向是否为横屏（非竖屏即视为横屏），读取后清除方向
     */
    fun videoIsLandscape(): Boolean =
        (VIDEO_LANDSCAPE_VERTICAL != getH5Value(VIDEO_FULLSCREEN_DIRECTION))
            .apply { cleanVideoDirectionSet() }

    /** 清除视频方向
     */
    fun cleanVideoDirectionSet() = putH5Value(VIDEO_FULLSCREEN_DIRECTION, "")



    /** 设置是否显示过公众号弹框
     */
    fun setShowOfficialAccountDialog(show: String) = kv.put("${KEY_H5OPERATION_PREFIX}_$KEY_STORY_SHOWED_OFFICIAL_ACCOUNT", show)

    /** 是否显示过公众号弹框
     */
    fun showOfficialAccountDialog(): String = kv.getString("${KEY_H5OPERATION_PREFIX}_$KEY_STORY_SHOWED_OFFICIAL_ACCOUNT", "0")

    /** 设置是否显示过订阅成功弹框
     */
    fun setShowSubscribedSucceedDialog(show: String) = kv.put("${KEY_H5OPERATION_PREFIX}_$KEY_STORY_SHOWED_SUBSCRIBED_SUCCEED", show)

    /** 是否显示过订阅成功弹框
     */
    fun showSubscribedSucceedDialog(): String = kv.getString("${KEY_H5OPERATION_PREFIX}_$KEY_STORY_SHOWED_SUBSCRIBED_SUCCEED", "0")

    /** 设置是否显示过订阅引导弹框
     */
    fun setShowSubscribedPop(state: String) = kv.put("${KEY_H5OPERATION_PREFIX}_$KEY_SHOW_SUBSCRIBED_POP", state)

    /** 是否显示过订阅引导弹框
     */
    fun showSubscribedPop(): String = kv.getString("${KEY_H5OPERATION_PREFIX}_$KEY_SHOW_SUBSCRIBED_POP", "-1")


}
