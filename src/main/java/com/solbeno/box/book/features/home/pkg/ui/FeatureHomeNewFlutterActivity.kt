/*
 * Hosts the home screen's Flutter content and runs a chain of startup dialogs around it. onCreate
 * resets the shared HomeCmsDialog flag, does one-time setup and starts collecting two Flutter
 * event flows. The first onResume then runs the authorization dialog, an upgrade check and finally
 * a Flutter business-process start, each step continuing only through its onEnd callback. A
 * separate Flutter dialog flow triggers the CMS ad dialog, which ends by telling Flutter the ad is
 * complete. The EventBus registration made in initLoad is paired with unregistering in onDestroy,
 * and an upgrade close event reruns the chain.
 */
package com.solbeno.box.book.features.home.pkg.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.ralneza.android.core.base.routerfit.Routerfit
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.buriedpoint.SensorDataProvider
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.storage.DebugModeStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.upgrade.UpgradeManager
import cn.ralneza.jaltetro.android.common.upgrade.callback.NewVersionCallback
import cn.ralneza.jaltetro.android.common.upgrade.network.bean.NewVersionInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.solbeno.box.book.common.flutter.bridge.FlutterBridge
import com.solbeno.box.book.common.flutter.router.FlutterEventObserver
import com.solbeno.box.book.common.flutter.teenage.TeenageConfig
import com.solbeno.box.book.common.flutter.teenage.TeenageManageHelper
import com.solbeno.box.book.common.push.PushSdkManager
import com.solbeno.box.book.common.storage.storage.CommonConfigStorage
import com.solbeno.box.book.common.utils.GuestUtils
import com.solbeno.box.book.common.viewmodel.JojoViewModelFactor
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.model.repo.FeatureHomeRepo
import com.solbeno.box.book.features.home.pkg.ui.dialog.AuthorizationsJoJoWithJoJoUpDialog
import com.solbeno.box.book.features.home.pkg.ui.dialog.HomeCmsDialog
import com.solbeno.box.book.features.home.pkg.vm.FeatureHomeViewModel
import com.solbeno.box.book.features.web.export.IFeatureWebPageService
import com.braronix.jojo.read.featureUpgrade.export.FeatureUpgradeChannelRouter
import com.braronix.jojo.read.featureUpgrade.export.FeatureUpgradeRouter
import com.braronix.jojo.read.featureUpgrade.pkg.bean.UpgradeEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FeatureHomeNewFlutterActivity : BaseFlutterActivity() {

    /**
     * Built lazily through the factory with a new FeatureHomeRepo, so the view model is first
     * created when initLoad calls into it.
     */
    private val viewModel: FeatureHomeViewModel by viewModels {
        JojoViewModelFactor(FeatureHomeRepo())
    }

    private val tag = "NewFlutterActivity"

    /**
     * Holds the user id read in onCreate, and -1 before that.
     */
    private var lastUserId = -1

    /**
     * Per-instance guard, so the upgrade check runs at most once per activity; every later
     * showDialog goes straight from authorization to the Flutter start.
     */
    private var needUpgradeDialog = true

    override fun onCreate(savedInstanceState: Bundle?) {
        BarUtils.setNavBarVisibility(this, true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feature_home_flutter)

        lastUserId = UserStorage.me.getUserId()

        JoJoLogger.setTag(tag).d("onCreate")
        // Setting the flag here makes the first onResume run showDialog; onResume clears the flag
        // again.
        HomeCmsDialog.needRequestDialog = true

        loadCourseFragment()

        initLoad()

        initFlow()
    }

    private fun initFlow() {

        // 监听 flutter 路由变化
        lifecycleScope.launchWhenResumed {
            FlutterEventObserver.routerFlow().collectLatest {
                JoJoLogger.setTag(tag).d("当前路由 >> ${it.second}")
                TeenageConfig.routerFlow(it)
            }
        }

        //  flutter 课程状态
        lifecycleScope.launch {
            FlutterEventObserver.dialogFlow().collectLatest { haveReceiveCourse ->
                JoJoLogger.setTag(tag).d("接收到 flutter 定级数据 haveReceiveCourse >> $haveReceiveCourse")
                showCmsDialog()
            }
        }
    }

    /**
     * Delivered on the main thread. Only "event_close" reruns showDialog, and because
     * needUpgradeDialog is already false by then, the chain goes from authorization straight to
     * the Flutter start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpgradeEvent(event: UpgradeEvent) {
        if (event.event == "event_close") {
            JoJoLogger.setTag(tag).d("onUpgradeEvent")
            showDialog()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        JoJoLogger.setTag(tag).d("onNewIntent")
    }

    private fun initLoad() {
        DebugModeStorage.me.setGameDevMode(false)

        BuriedPoint.marker.registerUserInfo()
        initWebViewConfig()
        bindPushUid()
        refreshWebViewAvailableHost()
        refreshFilingSwitch()

        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        JoJoLogger.setTag(tag).d("onResume  needRequestDialog >> ${HomeCmsDialog.needRequestDialog}")

        if (UserStorage.me.isLogin()) {
            PushSdkManager.resumePushMsg()
        }
        if (HomeCmsDialog.needRequestDialog) {
            // The flag is cleared before showDialog, so later resumes skip the chain until some
            // code sets the flag to true again.
            HomeCmsDialog.needRequestDialog = false
            showDialog()
        }
    }

    override fun onDestroy() {
        // Unregisters before the superclass teardown, matching the register call at the end of
        // initLoad.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun initWebViewConfig() {
        // With the safe call, the web config step is skipped when instance() returns null.
        IFeatureWebPageService.instance()?.initConfig(this)
    }

    private fun bindPushUid() {
        if (UserStorage.me.isLogin()) {
            PushSdkManager.bindUid("${UserStorage.me.getUserId()}")
        }

    }

    private fun refreshWebViewAvailableHost() {
        viewModel.refreshWebViewAvailableHost()
    }

    private fun refreshFilingSwitch() {
        viewModel.refreshFilingSwitch()
    }

    /**
     * The order is authorization, then upgrade, then the Flutter start. If the upgrade step opens
     * the upgrade activity, onEnd is not called and the Flutter start waits for the close event.
     */
    private fun showDialog() {
        JoJoLogger.setTag(tag).d("showDialog 开始请求广告")
        showAuthorizationDialog {
            showUpgradeDialog {
                // 跳转flutter
                JoJoLogger.setTag(tag).d("通知 flutter 课程直推弹窗")
                FlutterBridge.startFlutterBusinessProcess()
            }
        }
    }

    private fun showAuthorizationDialog(onEnd: () -> Unit) {
        AuthorizationsJoJoWithJoJoUpDialog.showDialog {
            onEnd()
        }
    }

    private fun showUpgradeDialog(onEnd: () -> Unit) {
        if (!needUpgradeDialog) {
            onEnd()
            return
        }
        needUpgradeDialog = false
        // The ARouter lookup returns an untyped object. The type check means any other result
        // leaves channelUpdateInfo null, and the normal version check runs instead.
        val upgradeChannelRouter = ARouter.getInstance().build("/featureUpgrade/notification/channel").navigation()
        var channelUpdateInfo: String? = null
        if (upgradeChannelRouter is FeatureUpgradeChannelRouter) {
            channelUpdateInfo = upgradeChannelRouter.pendingNewVersionInfo()
        }
        // A non-empty pending channel payload opens the upgrade activity directly, without calling
        // onEnd.
        if (!channelUpdateInfo.isNullOrEmpty()) {
            Routerfit.create(FeatureUpgradeRouter::class.java).launchUpgradeActivity(channelUpdateInfo)
        } else {
            // The chain continues when the app is up to date, when another version is upgrading,
            // or on error. A new version is serialized to JSON with Gson for the upgrade activity,
            // and onEnd is not called.
            UpgradeManager.checkNewVersion(this, object : NewVersionCallback {
                override fun weAreAlreadyUpToDate() {
                    onEnd()
                }

                override fun onNewVersionAvailable(latestVersion: NewVersionInfo) {
                    JoJoLogger.setTag("版本更新消息").d("触发跟新弹窗")
                    Routerfit.create(FeatureUpgradeRouter::class.java).launchUpgradeActivity(GsonUtils.toJson(latestVersion))
                }

                override fun otherVersionAppInUpgrade() {
                    onEnd()
                }

                override fun error() {
                    onEnd()
                }
            })
        }
    }

    private fun showCmsDialog() {
        // 游客直接跳过
        if (GuestUtils.isGuest()) {
            onCmsDialogEnd()
            return
        }
        if (TeenageManageHelper.teenageSwitch) {
            JoJoLogger.setTag(tag).i("未成年模式，跳过 cms 弹窗")
            onCmsDialogEnd()
            return
        }
        JoJoLogger.setTag(tag).d("showCmsDialog 开始请求广告")
        // Jump and close only record analytics. noAds and error end the sequence. The trailing
        // lambda calls showCmsDialog again, which reruns the guest and teenage checks before the
        // new request.
        HomeCmsDialog.showDialogNew(this, object : HomeCmsDialog.OnEventListener {
            override fun onJumpRouter(popupId: Int?, popupName: String?) {
                // A missing popupName is sent as "" and a missing popupId as -1, so both fields
                // are always present in the event.
                BuriedPoint.marker.setClick(
                    SensorDataProvider.addElementName("弹窗页_领课卡片点击")
                        .put("\$screen_name", "JOJOUP_弹窗页面")
                        .put("material_name", popupName ?: "")
                        .put("material_id", popupId ?: -1)
                )
            }

            override fun onClose(popupId: Int?, popupName: String?) {
                BuriedPoint.marker.setClick(
                    SensorDataProvider.addElementName("弹窗页_关闭按钮")
                        .put("\$screen_name", "JOJOUP_弹窗页面")
                        .put("material_name", popupName ?: "")
                        .put("material_id", popupId ?: -1)
                )
            }

            override fun noAds() {
                onCmsDialogEnd()
            }

            override fun error() {
                onCmsDialogEnd()
            }

        }) {
            JoJoLogger.setTag(tag).d("repeatShowDialog 再次请求广告")
            showCmsDialog()
        }
    }

    private fun onCmsDialogEnd() {
        JoJoLogger.setTag(tag).i("cms 弹窗广告结束，继续弹窗")
        FlutterBridge.onAdDisplayCompleted()
        // Teenage mode starts only when both the stored config switch and the helper switch are
        // true; otherwise only the Flutter notification above happens.
        if (CommonConfigStorage.teenageSwitch && TeenageManageHelper.teenageSwitch) {
            TeenageManageHelper.startTeenage()
        }
    }
}
