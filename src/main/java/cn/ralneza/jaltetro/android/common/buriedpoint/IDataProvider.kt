package cn.ralneza.jaltetro.android.common.buriedpoint

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import org.json.JSONObject

/**
 * ARouter provider; the default init is empty, so implementations need not override it.
 */
interface IDataProvider : IProvider {
    override fun init(context: Context) {}

    /**
     * 获取之前，公共属性添加学习埋点信息
     */
    fun addStudyData(lessonKey: String,
                     step: Int = -1,
                     elementName: String? = null,
                     elementValue: String? = "1",
                     pageId: String? = null,
                     needAssemble: Boolean = true): JSONObject

    /**
     * 获取埋点上报 c_element_name
     * 页面名_元素名_行为  堂测_送练_点击
     */
    fun addElementName(value: String): JSONObject

    /**
     * 获取埋点上报 c_element_name
     */
    fun add_C_elementName(value: String): JSONObject

    /**
     * 获取埋点上报 c_element_content
     * 火箭课程 第3节 第1讲 第2轮_识记_3
     */
    fun addElementContent(value: String): JSONObject

    /**
     * 获取埋点上报 $screen_name
     * 设置 id-路径  3707-jojo://main_activity
     * 学习主场景页面_53513-jojo://CertainArrivalActivity  C 端列表路径
     */
    fun addAppViewScreen(value: String, pagePath: String): JSONObject
}
