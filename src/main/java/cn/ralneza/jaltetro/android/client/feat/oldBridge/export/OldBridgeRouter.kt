/*
 * Declares the navigation routes to older screens as an interface with no logic of its own. Each
 * method binds a route path through @RouterPath, and each parameter binds to an argument key
 * through @RouterArgName. What a call does therefore depends on whatever implements the interface
 * from these annotations. Kotlin default values mean callers can leave out optional arguments.
 * Several methods share one path and differ only in their defaults or in their name.
 */
package cn.ralneza.jaltetro.android.client.feat.oldBridge.export

import cn.ralneza.android.core.base.routerfit.annotation.RouterArgName
import cn.ralneza.android.core.base.routerfit.annotation.RouterPath

/**
 * 整理旧业务的路由表
 */
interface OldBridgeRouter {
    /**
     * Constants that callers pass as route arguments; the annotations below do not reference them.
     */
    companion object {
        /**
         * Holds the same string as the literal in oldStepRouterActivity's annotation. The
         * annotation does not use this constant, so editing one leaves the other unchanged.
         */
        const val STEP_ROUTER = "/study/router"

        /**
         * The values 0 and 1 are meant for the cacheCleanType argument of oldStepRouterActivity,
         * which defaults to CLEAN_TYPE_DEFAULT when a caller omits it.
         */
        const val CLEAN_TYPE_DEFAULT = 0
        const val CLEAN_TYPE_KEEP = 1


        const val BABY_FROM_COURSE_READY = 5
    }

    // 首页
    @RouterPath(path = "/app/MainActivity")
    fun oldHome()

    // 学习步骤页
    @RouterPath(path = "/study/router")
    fun oldStepRouterActivity(@RouterArgName(name = "stepType") stepType: Int,
                              @RouterArgName(name = "classKey") classKey: String,
                              @RouterArgName(name = "lessonKey") lessonKey: String,
                              @RouterArgName(name = "testKey") testKey: String? = null,
                              @RouterArgName(name = "lessonTitle") lessonTitle: String? = null,
                              @RouterArgName(name = "testType") testType: Int? = null,
                              @RouterArgName(name = "configUrl") configUrl: String? = null,
                              @RouterArgName(name = "cacheCleanType") cacheCleanType: Int = CLEAN_TYPE_DEFAULT)

    // 老师点评列表
    @RouterPath(path = "/teacher/commentList")
    fun oldTeacherComment(@RouterArgName(name = "type") type: Int = 1,
                          @RouterArgName(name = "classKey") classKey: String,
                          @RouterArgName(name = "courseKey") courseKey: String)

    // 错误分析
    @RouterPath(path = "/teacher/commentList")
    fun oldErrorAnalysis(@RouterArgName(name = "type") type: Int = 0,
                         @RouterArgName(name = "classKey") classKey: String,
                         @RouterArgName(name = "courseKey") courseKey: String)

    // 阅读报告
    @RouterPath(path = "/user/reportList")
    fun oldReadReport(@RouterArgName(name = "classKey") classKey: String,
                      @RouterArgName(name = "courseKey") courseKey: String)

    // 课后检测
    @RouterPath(path = "/old_course/test")
    fun oldCourseTestList(@RouterArgName(name = "classKey") classKey: String)

    /**
     * Uses the same path and the same single classKey argument as oldCourseTestList, so the two
     * calls send identical data and differ only by method name.
     */
    @RouterPath(path = "/old_course/test")
    fun oldCourseTest(@RouterArgName(name = "classKey") classKey: String)

    // 联想链接课程
    @RouterPath(path = "/old_course/linkList")
    fun oldCourseLinkList(@RouterArgName(name = "classKey") classKey: String, @RouterArgName(name = "lessonKey") lessonKey: String)

    // 老师信息
    @RouterPath(path = "/teacher/wechatInfo")
    fun oldTeacherContentList(@RouterArgName(name = "classKey") classKey: String,
                              @RouterArgName(name = "qrurl") qrurl: String,
                              @RouterArgName(name = "signUp") signUp: Boolean = true,
                              @RouterArgName(name = "userId") userId: String)

    // 播放器
    @RouterPath(path = "/old_course/video")
    fun oldPlayerVideo(@RouterArgName(name = "playUrl") playUrl: String? = null,
                       @RouterArgName(name = "scaleType") scaleType: Int = 0,
                       @RouterArgName(name = "lessonKey") lessonKey: String,
                       @RouterArgName(name = "showBackBtn") showBackBtn: Boolean = false,
                       @RouterArgName(name = "isLandscape") isLandscape: Boolean = false)

    // 播放器渲染设置
    @RouterPath(path = "/user/playerRender")
    fun oldSettingRender()

    /**
     * None of the parameters has a default, so callers must supply classKey, segmentKey and
     * isMakeup every time.
     */
    @RouterPath(path = "/old_course/classSchedule")
    fun oldClassSchedule(@RouterArgName(name = "classKey") classKey: String,
                         @RouterArgName(name = "segmentKey") segmentKey: String,
                         @RouterArgName(name = "isMakeup") isMakeup: Boolean)

    // web
    @RouterPath(path = "/commonlib/webview")
    fun launchWebView(@RouterArgName(name = "title") title: String = "", @RouterArgName(name = "url") url: String)

    /**
     * Overloads the two-argument launchWebView on the same path. When a call passes only title and
     * url, Kotlin picks the shorter overload because it needs no defaults filled in. The showShare
     * parameter is sent under the key showShareMenu, not under its Kotlin name.
     */
    @RouterPath(path = "/commonlib/webview")
    fun launchWebView(@RouterArgName(name = "title") title: String = "",
                      @RouterArgName(name = "url") url: String,
                      @RouterArgName(name = "showShareMenu") showShare: Boolean = false,
                      @RouterArgName(name = "classId") classId: String? = null,
                      @RouterArgName(name = "loreId") loreId: String? = null,
                      @RouterArgName(name = "shareType") shareType: String? = null)


    /**
     * Takes the same argument set as the second launchWebView but targets its own webview_x5 path.
     */
    @RouterPath(path = "/commonlib/webview_x5")
    fun launchWebViewX5(@RouterArgName(name = "title") title: String = "",
                        @RouterArgName(name = "url") url: String,
                        @RouterArgName(name = "showShareMenu") showShare: Boolean = false,
                        @RouterArgName(name = "classId") classId: String? = null,
                        @RouterArgName(name = "loreId") loreId: String? = null,
                        @RouterArgName(name = "shareType") shareType: String? = null)

    /**
     * Same argument keys as the portrait web routes, including showShare sent as showShareMenu,
     * but targets the landscapewebview path.
     */
    @RouterPath(path = "/commonlib/landscapewebview")
    fun launchLandscapeWebView(@RouterArgName(name = "title") title: String = "",
                               @RouterArgName(name = "url") url: String,
                               @RouterArgName(name = "showShareMenu") showShare: Boolean = false,
                               @RouterArgName(name = "classId") classId: String? = null,
                               @RouterArgName(name = "loreId") loreId: String? = null,
                               @RouterArgName(name = "shareType") shareType: String? = null)

    /**
     * Shares the landscapewebview path and argument keys with launchLandscapeWebView. Unlike
     * launchWebViewX5, the X5 in this name does not select a separate route.
     */
    @RouterPath(path = "/commonlib/landscapewebview")
    fun launchLandscapeWebViewX5(@RouterArgName(name = "title") title: String = "",
                                 @RouterArgName(name = "url") url: String,
                                 @RouterArgName(name = "showShareMenu") showShare: Boolean = false,
                                 @RouterArgName(name = "classId") classId: String? = null,
                                 @RouterArgName(name = "loreId") loreId: String? = null,
                                 @RouterArgName(name = "shareType") shareType: String? = null)

    // 生日,身份设置
    @RouterPath(path = "/mine/babyInfoPopup")
    fun oldBabyInfoEditDialog(
            @RouterArgName(name = "from") from: Int? = null,
            @RouterArgName(name = "courseType") courseType: Int = 0)

    // 我的页面
    @RouterPath(path = "/user/profile")
    fun toPersonal()

    // 首次填写宝宝信息
    @RouterPath(path = "/user/infoFirst")
    fun oldUserInfoFirst()


    /**
     * The Kotlin names videoUrl and imageUrl are sent under the keys video and image, so a
     * receiving screen has to read those shorter keys.
     */
    @RouterPath(path = "/old_course/call")
    fun oldCallActivity(@RouterArgName(name = "video") videoUrl: String,@RouterArgName(name = "image")imageUrl: String)
}
