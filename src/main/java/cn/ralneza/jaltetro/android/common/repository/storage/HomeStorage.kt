/*
 * Persists home tab data in one store: the theme list as Gson JSON text, tab visibility as a
 * DegradeContent object, and two integer gray values. Reads fall back to defaults instead of
 * failing. Theme parsing errors give an empty list, missing visibility gives a DegradeContent with
 * an empty route list, and missing gray values give 0.
 */
package cn.ralneza.jaltetro.android.common.repository.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage
import cn.ralneza.jaltetro.android.common.repository.data.info.DegradeContent
import cn.ralneza.jaltetro.android.common.repository.data.info.HomeThemeInfo

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken

class HomeStorage : BaseStandardStorage() {
    companion object {
        private const val KEY_HOME_COURSE_GRAY = "home_course_gray"
        private const val KEY_HOME_ME_GRAY = "home_me_gray"
        private const val KEY_HOME_TAB_THEMES = "home_tab_themes"
        private const val KEY_HOME_TAB_VISIBLE = "home_tab_visible"
        val me by lazy { HomeStorage() }
    }

    override fun mmapId(): String = "mmkvModeHome"

    fun setHomeThemes(themes: List<HomeThemeInfo>) {
        kv.put(KEY_HOME_TAB_THEMES, GsonUtils.toJson(themes))
    }

    /**
     * Any exception while parsing is logged and turned into an empty list, so callers such as
     * getSecondHomeThemeText need no try block of their own.
     */
    fun getHomeThemes(): List<HomeThemeInfo> = try {
        GsonUtils.fromJson<List<HomeThemeInfo>>(kv.getString(KEY_HOME_TAB_THEMES), object : TypeToken<List<HomeThemeInfo>>() {}.type)
    } catch (e: Exception) {
        LogUtils.e(e)
        emptyList()
    }

    fun getSecondHomeThemeText(): String? {
        return getHomeThemes().let {
            // With themes [A, B, C] this returns B's nav button name; with zero or one theme, or
            // when B has no navBtnInfo, the result is null.
            if (it.size < 2) {
                return@let null
            }
            it[1].navBtnInfo?.name
        }
    }

    /**
     * 设置主tab可见度
     */
    fun setTabVisible(degradeContent: DegradeContent) {
        // Stored as an object rather than as JSON text like the themes, so it is read back through
        // kv.get with the DegradeContent class.
        kv.put(KEY_HOME_TAB_VISIBLE, degradeContent)
    }

    /**
     * 获取主tab可见度
     */
    fun getTabVisible() = kv.get(KEY_HOME_TAB_VISIBLE,DegradeContent::class.java,null) ?: DegradeContent(degradeRouteList = mutableListOf<String>())

    /**
     * 获取课程规划灰度值
     */
    fun getCoursePlanGray():Int{
        return kv.getInt(KEY_HOME_COURSE_GRAY, 0)
    }
    fun putCoursePlanGray(grayValue:Int){
        kv.put(KEY_HOME_COURSE_GRAY, grayValue)
    }

    /**
     * 获取我的灰度值
     */
    fun getMeGray():Int{
        return  kv.getInt(KEY_HOME_ME_GRAY, 0)
    }
    fun putMeGray(grayValue:Int){
        kv.put(KEY_HOME_ME_GRAY, grayValue)
    }

}
