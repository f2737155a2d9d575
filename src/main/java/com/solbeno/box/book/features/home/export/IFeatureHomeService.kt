package com.solbeno.box.book.features.home.export

import android.app.Activity
import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Home module contract, looked up through ARouter, so callers need no compile-time link to its
 * code.
 */
interface IFeatureHomeService : IProvider {

    companion object {
        const val PATH = "/featureHome/service"
        /**
         * Yields null when nothing is registered at PATH or the provider has another type; every
         * caller must handle null.
         */
        fun instance(): IFeatureHomeService? = ARouter.getInstance().build(PATH).navigation() as? IFeatureHomeService
    }

    /**
     * 初始化模块
     * @param app Application
     */
    fun initModule(app: Application )

    /**
     * 清除对话框数据
     */
    fun clearDialogData()

    /**
     * 启动用户设置的Activity
     * @param context Context
     */
    fun  startMineActivity(context: Context)

    /**
     * 启动个人信息的Activity
     * @param context Context
     */
    fun startPersonalInfoActivity(context: Context)

    /**
     * 显示授权对话框
     * @param onEnd 对话框消失后的回调
     */
    fun authorizationsDialog(onEnd:() ->Unit)

    /**
     * 磁盘空间路由器拦截器
     * @param context 上下文
     * @param routerString 路由字符串
     * @return Boolean
     */
    fun diskSpaceRouterInterceptor(context: Context, routerString: String): Boolean

    /**
     * 显示升级对话框
     * @param activity 活动
     * @param onEnd 对话框消失后的回调
     */
    fun showUpgradeDialog(activity: Activity, onEnd: kotlin.Function0<kotlin.Unit>)

    /**
     * 启动首页的Activity
     * @param context Context
     */
    fun startHomeActivity(context: Context)

    /**
     * 启动课程全计划的Activity
     * @param context Context
     */
    fun startCourseAllPlanActivity(context: Context)

    /**
     * 重载App
     * @param context 上下文
     */
    fun reloadApp(context: Context)

    /**
     * 启动游客步骤列表的Activity
     * @param context Context
     */
    fun startGuestStepListActivity(context: Context)


    fun startHeaderSelectDialog(activity: Activity, callback: ((path: String?) -> Unit)?)

    /**
     * 开启隐私政策设置Activity
     *
     * @param context 上下文
     */
    fun startAuthorizationManagementActivity(context: Context)

    /**
     * 开启上传日志本地Activity
     *
     * @param context 上下文
     */
    fun startUploadLogActivity(context: Context)

    /**
     * 开启关于Activity
     *
     * @param context 上下文
     */
    fun startAboutActivity(context: Context)

    /**
     * 开启基础设置Activity
     *
     * @param context 上下文
     */
    fun startSettingActivity(context: Context)
}
