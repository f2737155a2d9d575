/*
 * Overlays an environment switcher on an Activity's decor view, or adds an entry button to a given
 * ViewGroup, so the backend environment can be changed at runtime. Each environment button writes
 * environment and miniApiEnvironment into EnvironmentStorage and clears grayInfo. It then wipes
 * two MMKV stores and exits the app. Before the panel is added, the button matching the stored
 * environment is tinted yellow and the rest white. Both entry points can also open
 * EnvironmentConfigActivity.
 */
package cn.ralneza.jaltetro.android.common.environment.utils

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import cn.ralneza.android.core.base.appcompact.widget.extension.setOnSingleClickListener
import cn.ralneza.jaltetro.android.common.environment.R
import cn.ralneza.jaltetro.android.common.environment.repository.EnvironmentStorage
import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentConfigActivity
import com.blankj.utilcode.util.AppUtils
import com.tencent.mmkv.MMKV

/**
 * 添加环境选择器
 */
object AddSwitcherUtil {


    // 灰度头key
    private const val GRAY_KEY: String = "X-UAGW-grayLaneRuleKey"

    /**
     * 添加环境选择器view
     */
    fun addSwitchView(activity: Activity) {

        // 添加到最外层布局上
        val rootView = activity.window.decorView.rootView as ViewGroup

        // 环境选择视图
        val view = LayoutInflater.from(activity).inflate(R.layout.view_switch_ui, null, false)

        // 按钮赋值
        tagCurrentEnvironment(view)

        view.findViewById<Button>(R.id.btn_teacher).setOnClickListener {
            // 设置为教师环境
            setTeacher()
        }
        view.findViewById<Button>(R.id.btn_qa).setOnClickListener {
            // 设置为测试环境
            setQA()
        }
        view.findViewById<Button>(R.id.btn_release).setOnClickListener {
            // 设置为生产环境
            setRelease()
        }
        view.findViewById<Button>(R.id.btn_switcher).setOnClickListener {
            // 打开环境配置页面
            openEnvironmentConfig(activity)
        }
        view.findViewById<Button>(R.id.btn_fat).setOnClickListener {
            // 设置为预测环境
            setFat()
        }
        view.findViewById<Button>(R.id.btn_dev).setOnClickListener {
            // 设置为开发环境
            setDev()
        }

        rootView.addView(view)
    }

    /**
     * 添加环境选择器入口
     */
    fun addSwitchEntranceView(viewGroup: ViewGroup) {
        // 环境选择视图
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.view_switch_entrance, null, false)
        val btnSwitch = view.findViewById<Button>(R.id.btn_choose_enviroment)
        btnSwitch.setOnSingleClickListener {
            // 打开环境配置页面
            viewGroup.context.startActivity(Intent(viewGroup.context, EnvironmentConfigActivity::class.java))
        }

        viewGroup.addView(view)
    }

    /**
     * 给当前使用的环境打标签（最后设置）
     */
    private fun tagCurrentEnvironment(view: View) {
        // These are independent checks on one stored value, so at most one matches. An unset or
        // unknown environment leaves every button with its layout tint. The QA button corresponds
        // to "UAT".
        if (EnvironmentStorage.me.environment == "UAT") {
            tagCurrentEnvironmentView(view, R.id.btn_qa)
        }

        if (EnvironmentStorage.me.environment == "TEACHER") {
            tagCurrentEnvironmentView(view, R.id.btn_teacher)
        }

        if (EnvironmentStorage.me.environment == "RELEASE") {
            tagCurrentEnvironmentView(view, R.id.btn_release)
        }

        if (EnvironmentStorage.me.environment == "FAT") {
            tagCurrentEnvironmentView(view, R.id.btn_fat)
        }

        if (EnvironmentStorage.me.environment == "DEV") {
            tagCurrentEnvironmentView(view, R.id.btn_dev)
        }
    }

    /**
     * 给当前使用环境的按钮设置样式
     */
    private fun tagCurrentEnvironmentView(view: View, targetId: Int) {
        // Example: with targetId btn_fat, btn_fat turns yellow, and btn_qa, btn_release,
        // btn_switcher, btn_teacher and btn_dev turn white.
        view.findViewById<Button>(targetId).backgroundTintList = view.context.resources.getColorStateList(R.color.yellow)

        // 把其他按钮变成白色
        val elseIds = mutableListOf<Int>(R.id.btn_qa, R.id.btn_release, R.id.btn_switcher, R.id.btn_teacher, R.id.btn_fat, R.id.btn_dev)
        // Removing the target keeps the white pass from overwriting the yellow tint just applied.
        elseIds.removeIf {
            it == targetId
        }
        elseIds.forEach { id ->
            view.findViewById<Button>(id).backgroundTintList = view.context.resources.getColorStateList(R.color.white)
        }
    }

    /**
     * 设置为教师端环境
     */
    private fun setTeacher() {
        // TEACHER shares MINI_PROGRAM_TEST with UAT, while FAT and DEV both use
        // MINI_PROGRAM_PREVIEW.
        EnvironmentStorage.me.environment = "TEACHER"
        EnvironmentStorage.me.miniApiEnvironment = "MINI_PROGRAM_TEST"
        // Every setter nulls grayInfo, so a gray setting from the previous environment is not kept
        // after the switch.
        EnvironmentStorage.me.grayInfo = null
        // Called after the writes, since it ends by exiting the app.
        clearUserInfoAndKillSelf()
    }

    /**
     * 设置为测试环境
     */
    private fun setQA() {
        EnvironmentStorage.me.environment = "UAT"
        EnvironmentStorage.me.miniApiEnvironment = "MINI_PROGRAM_TEST"
        EnvironmentStorage.me.grayInfo = null
        clearUserInfoAndKillSelf()
    }

    /**
     * 设置为生产环境
     */
    private fun setRelease() {
        EnvironmentStorage.me.environment = "RELEASE"
        EnvironmentStorage.me.miniApiEnvironment = "MINI_PROGRAM_RELEASE"
        EnvironmentStorage.me.grayInfo = null
        clearUserInfoAndKillSelf()
    }


    /**
     * 设置为预测环境
     */
    private fun setFat() {
        EnvironmentStorage.me.environment = "FAT"
        EnvironmentStorage.me.miniApiEnvironment = "MINI_PROGRAM_PREVIEW"
        EnvironmentStorage.me.grayInfo = null
        clearUserInfoAndKillSelf()
    }


    /**
     * 设置为开发环境
     */
    private fun setDev() {
        EnvironmentStorage.me.environment = "DEV"
        EnvironmentStorage.me.miniApiEnvironment = "MINI_PROGRAM_PREVIEW"
        EnvironmentStorage.me.grayInfo = null
        clearUserInfoAndKillSelf()
    }

    /**
     * 打开环境配置页面
     */
    private fun openEnvironmentConfig(activity: Activity) {
        activity.startActivity(Intent(activity, EnvironmentConfigActivity::class.java))
    }

    /**
     * 清除缓存，然后杀进程
     */
    fun clearUserInfoAndKillSelf() {
        // Every key in the mmkvModeCommon and mmkvModeUser stores is cleared, in multi-process
        // mode, before the app exits.
        MMKV.mmkvWithID("mmkvModeCommon",  MMKV.MULTI_PROCESS_MODE).clearAll()
        MMKV.mmkvWithID("mmkvModeUser",  MMKV.MULTI_PROCESS_MODE).clearAll()
        AppUtils.exitApp()
    }
}
