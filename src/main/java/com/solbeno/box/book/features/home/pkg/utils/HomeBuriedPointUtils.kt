/*
 * Builds analytics property objects for the home screen and hands them to BuriedPoint. A home view
 * event is sent once the server time is known, through one cached callback registered with
 * ServerTimeUtils. Click events use course info cached by refreshCourseInfo. That method must run
 * first, or clicks are not recorded.
 */
package com.solbeno.box.book.features.home.pkg.utils

import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint

import com.solbeno.box.book.common.storage.data.CourseCardInfo
import com.solbeno.box.book.common.storage.data.CourseInfo
import com.solbeno.box.book.features.home.pkg.model.bean.HomeClickBuriedProperties

import org.json.JSONException
import org.json.JSONObject

/**
 * 首页埋点数据工具类
 */
class HomeBuriedPointUtils {

    companion object {
        private const val SERVER_TIME = "server_time"

        /**
         * Cached course info for click events. It is null until refreshCourseInfo is called.
         */
        private var courseInfo: CourseInfo? = null

        fun refreshCourseInfo(info: CourseInfo?) {
            courseInfo = info
        }

        /**
         * Created once and then reused, so repeated calls pass the same object to ServerTimeUtils,
         * whose pending set holds it only once. For example, three buriedHomeShowed calls before
         * the first time update send one view event.
         */
        private var serverTimeCallback : ServerTimeUtils.Callback? = null

        /**
         * 首页展示埋点数据
         */
        @Throws(JSONException::class)
        fun buriedHomeShowed() {
            if (serverTimeCallback == null) {
                serverTimeCallback = object : ServerTimeUtils.Callback{
                    @Throws(JSONException::class)
                    override fun onCallback(serverTime: Long) {
                        val properties = JSONObject()
                        properties.put(
                            "\$title",
                            TITLE_DEFAULT_VALUE
                        )
                        /** 固定字段 页面名称  */
                        properties.put(
                            "\$screen_name",
                            TITLE_DEFAULT_VALUE
                        )
                        // Attaches the server-derived time so the event does not depend on the
                        // device clock.
                        properties.put(SERVER_TIME, serverTime)
                        BuriedPoint.marker.trackViewScreen(properties)
                    }
                }
            }
            serverTimeCallback?.let {
                ServerTimeUtils.getServerTime(it)
            }
        }

        /**
         * 首页App_按钮点击埋点数据
         */
        fun buriedHomeAppClick(data: HomeClickBuriedProperties) {
            // Returns without tracking when no course info, home card or course data is cached.
            val courseData = courseInfo?.getHomeCardInfo()?.courseData ?: return
            val properties = obtainCommonProperties(courseInfo?.getHomeCardInfo())
            properties.put(
                "\$title",
                TITLE_DEFAULT_VALUE
            )
            properties.put("\$element_name", data.elementNamePrefix + SUFFIX_ENTRY_CLICK)
            BuriedPoint.marker.setClick(properties)
        }

        @Throws(JSONException::class)
        fun obtainCommonProperties(info: CourseCardInfo?): JSONObject {
            val properties = JSONObject()
            // Without a card or course data, an empty object is returned instead of failing.
            val courseData = info?.courseData ?: return properties
            properties.put("course_key", courseData.courseKey)
            properties.put("course_stage", courseData.courseStage)
            properties.put("class_id", info.classId)
            properties.put("teacher_id", courseData.teacherId)
            properties.put("teacher_name", courseData.teacherName)
            return properties
        }

        private const val TITLE_DEFAULT_VALUE = "JOJOUP首页"

        private const val SUFFIX_ENTRY_CLICK = "_入口点击"

        /**
         * Public key for the title property. The dollar sign is escaped so the key is a literal
         * string.
         */
        const val TITLE = "\$title"
    }

}
