/*
 * Static facade that forwards every argument unchanged to DataProviderUtils.dataProvider and
 * returns its JSONObject, so callers need no provider reference of their own.
 */
package cn.ralneza.jaltetro.android.common.buriedpoint

import org.json.JSONObject

/**
 * 统一维护数据埋点 获取埋点上报资源池，如：c_element_name，c_element_content
 */
class SensorDataProvider {

    companion object {

        /**
         * 获取之前，公共属性添加学习埋点信息
         */
        @JvmOverloads
        fun addStudyData(lessonKey: String,
                         step: Int = -1,
                         elementName: String? = null,
                         elementValue: String? = "1",
                         pageId: String? = null,
                         needAssemble: Boolean = true): JSONObject {
            // All six values are passed explicitly, so the defaults declared here, not
            // IDataProvider's, are the ones that apply on this path. @JvmOverloads also generates
            // the shorter Java overloads from these defaults.
            return DataProviderUtils.dataProvider.addStudyData(lessonKey , step, elementName, elementValue, pageId, needAssemble)
        }

        /**
         * 获取埋点上报 c_element_name
         * 页面名_元素名_行为  堂测_送练_点击
         */
        fun addElementName(value: String): JSONObject {
            return DataProviderUtils.dataProvider.addElementName(value)
        }

        /**
         * 获取埋点上报 c_element_name
         */
        fun add_C_elementName(value: String): JSONObject {
            return DataProviderUtils.dataProvider.add_C_elementName(value)
        }

        /**
         * 获取埋点上报 c_element_content
         * 学习页面 刻意练习轮次 基础练习轮
         * 猜拼音 第1轮
         */
        fun addElementContent(value: String): JSONObject {
            return DataProviderUtils.dataProvider.addElementContent(value)
        }

        /**
         * 获取埋点上报 $screen_name
         * 设置 id-路径  3707-jojo://main_activity
         * 学习主场景页面_53513-jojo://CertainArrivalActivity  C 端列表路径
         */
        fun addAppViewScreen(value: String,pagePath:String): JSONObject {
            return DataProviderUtils.dataProvider.addAppViewScreen(value,pagePath)
        }

    }
}
