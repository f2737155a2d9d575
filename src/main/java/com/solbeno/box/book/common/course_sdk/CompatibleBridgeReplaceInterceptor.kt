/*
 * Maps old router paths to current screens. Each method is bound to one old path by its
 * ReplacePath annotation, and none requires login. The webview path chooses between a plain web
 * page and the class column, taking the ids either from the uri or from inside the url. The home
 * course, home square and home me paths only log.
 */
package com.solbeno.box.book.common.course_sdk

import android.net.Uri
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.router.annotation.ReplacePath
import cn.ralneza.jaltetro.android.common.router.annotation.RouterLoginState
import cn.ralneza.jaltetro.android.common.router.interceptor.ReplaceInterceptor
import com.blankj.utilcode.util.ActivityUtils
import com.solbeno.box.book.features.home.export.IFeatureHomeService

/**
 * 兼容老路由
 */
class CompatibleBridgeReplaceInterceptor : ReplaceInterceptor() {
    @RouterLoginState(needLogin = false)
    @ReplacePath(path = "/webview")
    fun webView(uri: Uri) {
        // Without a url query parameter, the ids are read from the uri's own query.
        // classColumnToWeb then acts only if classId is present.
        val url = uri.getQueryParameter("url")
        if (url == null) {
            val classId = uri.getQueryParameter("classId")
            val loreId = uri.getQueryParameter("loreId")
            val shareType = uri.getQueryParameter("shareType")
            CourseSdkRouterDelegate.classColumnToWeb(url, classId, loreId, shareType)
            return
        }
        /**
         * 兼容老版本WebView短链跳转，从url中解析classId、loreId、shareType
         */
        val classId = PathUtil.getValueFromUrl(url, "classId")
        val loreId = PathUtil.getValueFromUrl(url, "loreId")
        val shareType = PathUtil.getValueFromUrl(url, "shareType")
        // Only when both ids are missing is it a plain web page. One id alone sends it to the
        // class column web view.
        if (classId == null && loreId == null) {
            CourseSdkRouterDelegate.toWeb(url)
        } else {
            CourseSdkRouterDelegate.classColumnToWeb(url,
                classId,
                loreId,
                shareType)
        }
    }

    /**
     * 老路由跳转首页课程
     * @param uri
     */
    @RouterLoginState(needLogin = false)
    @ReplacePath(path = "/home/course")
    fun homeCourse(uri: Uri) {
        // Only logs; no page is opened for this path.
        JoJoLogger.setTag("CompatibleBridgeReplaceInterceptor")
            .i("value  >> homeCourse")
    }

    /**
     * 老路由跳转全部书目
     * @param uri
     */
    @RouterLoginState(needLogin = false)
    @ReplacePath(path = "/course/allCourse")
    fun allCourse(uri: Uri) {
        // If instance() returns null, nothing is started.
        val instance = IFeatureHomeService.instance()
        instance?.startCourseAllPlanActivity(ActivityUtils.getTopActivity())
    }

    /**
     * 老路由跳转首页广场
     * @param uri
     */
    @RouterLoginState(needLogin = false)
    @ReplacePath(path = "/home/square")
    fun homeSquare(uri: Uri) {
        JoJoLogger.setTag("CompatibleBridgeReplaceInterceptor")
            .i("value  >> homeSquare")
    }

    @RouterLoginState(needLogin = false)
    @ReplacePath(path = "/home/me")
    fun homeMe(uri: Uri) {
        JoJoLogger.setTag("CompatibleBridgeReplaceInterceptor").i("value  >> homeMe")
    }

}
