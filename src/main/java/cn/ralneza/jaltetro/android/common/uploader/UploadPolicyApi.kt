/*
 * Assembles upload-policy endpoints from a scene enum and the global API base URL. The scene
 * getters return only the relative path, which callers can pass to getStrategyUrl. getAppLogUrl
 * alone returns the full URL.
 */
package cn.ralneza.jaltetro.android.common.uploader

import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher

object UploadPolicyApi {

    fun getStrategyUrl(strategyPath: String): String {
        // This is plain concatenation, and no separator is added.
        return EnvironmentSwitcher.instance().globalApiUrl() + strategyPath
    }

    private fun buildPath(scene: UploadScene): String {
        // For example, USER_AVATAR gives "/api/user-center/baby-avatar-uploadStrategys".
        return "/${scene.api}/${scene.scene}"
    }

    // 课内音频
    fun getCourseAudio() = buildPath(UploadScene.COURSE_AUDIO)

    // 课内图片
    fun getCourseImage() = buildPath(UploadScene.COURSE_IMAGE)

    // 课内视频
    fun getCourseVideo() = buildPath(UploadScene.COURSE_VIDEO)

    // 课内截图
    fun getScreenShotPath() = buildPath(UploadScene.COURSE_SCREEN_SHOT)

    // 上传头像
    fun getUserAvatar() = buildPath(UploadScene.USER_AVATAR)

    // 获取配音工具视频
    fun getShootReadDubToolPath() = buildPath(UploadScene.PLAN_ACTIVITY)

    fun getAppLogUrl() = getStrategyUrl(buildPath(UploadScene.APP_LOG))

    enum class UploadScene(val api: String, val scene: String, val desc: String) {
        COURSE_IMAGE("api/college", "image-uploadStrategys", "课内图片"),
        COURSE_VIDEO("api/college", "video-uploadStrategys", "课内视频"),
        COURSE_AUDIO("api/college", "audio-uploadStrategys", "课内音频"),
        COURSE_SCREEN_SHOT("api/college", "common/genJaltetroUploadStrategy", "课内截图"),
        PLAN_ACTIVITY("api/college", "activity-uploadStrategys", "配音,朗读工具-趣味排视频"),
        USER_AVATAR("api/user-center", "baby-avatar-uploadStrategys", "宝贝头像"),
        APP_LOG("api/ds", "upload-policies/client-log", "APP日志")
    }
}
