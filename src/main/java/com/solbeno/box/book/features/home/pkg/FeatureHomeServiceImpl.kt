/*
 * Implements the home module's service, mostly by starting the module's screens with explicit
 * intents and forwarding dialog and router hooks to their helpers. The home entry goes through
 * HomeRouterPatchActivity, which picks the concrete home screen. initModule prepares the upgrade
 * flow: it registers the download notification channel, then gives UpgradeManager the application,
 * the shared OkHttp client and the app channel. showUpgradeDialog later uses the same channel
 * router and UpgradeManager.checkNewVersion. It calls onEnd whenever no upgrade screen is opened.
 */
package com.solbeno.box.book.features.home.pkg

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import cn.ralneza.android.core.base.routerfit.Routerfit
import cn.ralneza.jaltetro.android.common.environment.repository.EnvironmentStorage
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.upgrade.UpgradeManager
import cn.ralneza.jaltetro.android.common.upgrade.callback.NewVersionCallback
import cn.ralneza.jaltetro.android.common.upgrade.callback.UpgradeInitializer
import cn.ralneza.jaltetro.android.common.upgrade.network.bean.NewVersionInfo
import cn.ralneza.android.core.base.util.AppChannelUtils
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.solbeno.box.book.features.home.export.IFeatureHomeService
import com.solbeno.box.book.features.home.pkg.ui.FeatureAboutActivity
import com.solbeno.box.book.features.home.pkg.ui.FeatureAuthManagerActivity
import com.solbeno.box.book.features.home.pkg.ui.FeatureCourseAllPlanActivity
import com.solbeno.box.book.features.home.pkg.ui.FeatureGuestStepListActivity
import com.solbeno.box.book.features.home.pkg.ui.FeatureMineActivity
import com.solbeno.box.book.features.home.pkg.ui.FeaturePersonalInfoActivity
import com.solbeno.box.book.features.home.pkg.ui.FeatureSettingActivity
import com.solbeno.box.book.features.home.pkg.ui.FeatureUploadLogActivity
import com.solbeno.box.book.features.home.pkg.ui.dialog.AuthorizationsJoJoWithJoJoUpDialog
import com.solbeno.box.book.features.home.pkg.ui.dialog.DiskSpaceDialog
import com.solbeno.box.book.features.home.pkg.ui.dialog.HomeCmsDialog
import com.solbeno.box.book.features.home.pkg.utils.HeaderSelectDialogHelper
import com.braronix.commonsdk.utils.AppManager
import com.braronix.commonsdk.utils.CacheCleanManager
import com.braronix.jojo.read.featureUpgrade.export.FeatureUpgradeChannelRouter
import com.braronix.jojo.read.featureUpgrade.export.FeatureUpgradeRouter
import okhttp3.OkHttpClient

class FeatureHomeServiceImpl: IFeatureHomeService {

    override fun init(context: Context?) {

    }


    /**
     * Starts the routing activity rather than a home screen directly, so the stored home page type
     * decides which implementation opens.
     */
    override fun startHomeActivity(context: Context){
        context.startActivity(Intent(context, HomeRouterPatchActivity::class.java))
    }

    override fun startCourseAllPlanActivity(context: Context){
        context.startActivity(Intent(context, FeatureCourseAllPlanActivity::class.java))

    }

    override fun startMineActivity(context: Context) {
        context.startActivity(Intent(context, FeatureMineActivity::class.java))
    }


    override fun startPersonalInfoActivity(context: Context) {
        context.startActivity(Intent(context, FeaturePersonalInfoActivity::class.java))
    }


    override fun startGuestStepListActivity(context: Context) {
        context.startActivity(Intent(context, FeatureGuestStepListActivity::class.java))
    }


    override fun startAboutActivity(context: Context) {
        context.startActivity(Intent(context, FeatureAboutActivity::class.java))
    }


    override fun startSettingActivity(context: Context) {
        context.startActivity(Intent(context, FeatureSettingActivity::class.java))
    }


    override fun startUploadLogActivity(context: Context) {
        context.startActivity(Intent(context, FeatureUploadLogActivity::class.java))
    }

    override fun startAuthorizationManagementActivity(context: Context) {
        context.startActivity(Intent(context, FeatureAuthManagerActivity::class.java))

    }
    /**
     * Cache files are cleared before the exit so that they are not left behind for the next
     * launch; reversing the two calls could skip the cleanup once the app is shutting down.
     */
    override fun reloadApp(context: Context) {
        CacheCleanManager.clearAllCache()//  一键清除所有缓存文件
        AppManager.getInstance().exitApp()
    }

    override fun startHeaderSelectDialog(activity: Activity, callback: ((String?) -> Unit)?) {
        // Any Exception thrown while opening the avatar picker is logged and swallowed, so it
        // never reaches the caller.
        try {
            HeaderSelectDialogHelper.start(activity, callback)
        } catch (e: Exception) {
            JoJoLogger.e("startHeaderSelectDialog 头像选择异常", e)
        }
    }

    /**
     * The only module setup is the upgrade configuration.
     */
    override fun initModule(app: Application) {
        initUpgradeConfig(app)
    }

    /**
     *  清除首页弹窗缓存设置为true
     */
    override fun clearDialogData() {
        HomeCmsDialog.needRequestDialog = true
    }

    /**
     * Returns DiskSpaceDialog's decision for this route string unchanged.
     */
    override fun diskSpaceRouterInterceptor(context: Context, routerString: String): Boolean {
        return  DiskSpaceDialog.onRouterInterceptor(context,routerString)
    }

    override fun authorizationsDialog(onEnd: () -> Unit ) {
        AuthorizationsJoJoWithJoJoUpDialog.showDialog(onEnd)
    }

    /**
     * Only a FragmentActivity gets the upgrade check. onEnd is called on error, when already up to
     * date, or when another version is upgrading. It is not called when an upgrade screen is
     * launched.
     */
    override fun showUpgradeDialog(activity: Activity, onEnd: () -> Unit ) {
        if (activity is FragmentActivity) {
            // This uses the same ARouter path as registerAppDownloadChannel. The safe cast gives
            // null when the route is missing or has another type, and the flow then falls through
            // to the network check.
            val router = ARouter.getInstance().build("/featureUpgrade/notification/channel").navigation() as? FeatureUpgradeChannelRouter
            val upgradeNewVersionInfo = router?.pendingNewVersionInfo()
            // A non-null, non-empty pending string opens the upgrade screen straight away and
            // skips the version check; onEnd is not invoked on this branch.
            if (upgradeNewVersionInfo != null && upgradeNewVersionInfo.isNotEmpty()) {
                val featureUpgradeService = Routerfit.create(FeatureUpgradeRouter::class.java)
                featureUpgradeService.launchUpgradeActivity(upgradeNewVersionInfo)
            } else {
                    // Asks UpgradeManager for a newer version; each outcome callback below either
                    // ends the flow or opens the upgrade screen.
                    UpgradeManager.checkNewVersion(activity, object : NewVersionCallback {

                    /* 失败回调 */
                    override fun error() {
                    onEnd.invoke()
                    }

                        /* 无需更新回调 */
                        override fun weAreAlreadyUpToDate() {
                            onEnd.invoke()
                        }

                    /* 其他版本App正在升级回调 */
                    override fun otherVersionAppInUpgrade() {
                        onEnd.invoke()
                    }

                        /* 需要更新回调 */
                        override fun onNewVersionAvailable(latestVersion: NewVersionInfo) {
                            JoJoLogger.setTag("版本更新消息").d("触发跟新弹窗")
                            val featureUpgradeService = Routerfit.create(FeatureUpgradeRouter::class.java)
                            // The NewVersionInfo is serialized to JSON because
                            // launchUpgradeActivity takes a String, the same argument type used in
                            // the pending-info branch.
                            val gson = GsonUtils.toJson(latestVersion)
                            featureUpgradeService.launchUpgradeActivity(gson)
                        }

                    // A state change only runs the interface's default handling and does not end
                    // the flow.
                    override fun onStateChange(state: Boolean) {
                        super.onStateChange(state)

                    }

                })
            }
        } else {
            // An activity that is not a FragmentActivity skips the upgrade check entirely, and the
            // caller continues at once.
            onEnd.invoke()
        }


    }

    /**
     * 初始化升级配置
     */
    private fun initUpgradeConfig(app: Application) {

        // The download notification channel is registered before UpgradeManager is initialized.
        registerAppDownloadChannel(app)

        // UpgradeManager receives the stored environment plus an initializer that supplies this
        // application, NetworkClient's OkHttp client and the channel read by AppChannelUtils.
        UpgradeManager.init(EnvironmentStorage.me.environment, object : UpgradeInitializer {
            override fun getApplication(): Application {
                return app
            }

            override fun getOkHttpClient(): OkHttpClient {
                return NetworkClient.me.okHttp()
            }

            override fun getChannel(): String {
                return AppChannelUtils.getChannel(app)
            }
        })
    }

    /**
     * 注册 App 下载通知渠道
     */
    private fun registerAppDownloadChannel(application: Application) {
        val appUpgradeNotificationChannelService = ARouter.getInstance()
            .build("/featureUpgrade/notification/channel")
            .navigation()

        // navigation() returns an untyped object, so registration is skipped without error if the
        // route is missing or resolves to another type.
        if (appUpgradeNotificationChannelService is FeatureUpgradeChannelRouter) {
            appUpgradeNotificationChannelService.registerAppDownloadChannel(
                application
            )
        }
    }

}
