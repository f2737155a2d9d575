/*
 * Hosts a Flutter home page as a fragment and, on creation and on each new intent, runs a chain of
 * startup dialogs: authorization, then upgrade, then a CMS ad popup. Each step calls the next
 * through an onEnd callback. Two flags gate the chain: the upgrade check runs once per activity
 * instance, while onNewIntent can re-arm the CMS popup. initLoad binds the push UID, configures
 * WebView, asks the view model to refresh host and filing data, and registers for EventBus upgrade
 * events, which restart the dialog chain; onDestroy unregisters.
 */
package com.solbeno.box.book.features.home.pkg.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import cn.ralneza.android.core.base.routerfit.Routerfit
import cn.ralneza.android.core.common.flutter_container.FlutterContainer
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
import com.solbeno.box.book.common.push.PushSdkManager
import com.solbeno.box.book.common.utils.GuestUtils
import com.solbeno.box.book.common.viewmodel.JojoViewModelFactor
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.model.bean.getUserStatusStr
import com.solbeno.box.book.features.home.pkg.model.repo.FeatureHomeRepo
import com.solbeno.box.book.features.home.pkg.ui.dialog.AuthorizationsJoJoWithJoJoUpDialog
import com.solbeno.box.book.features.home.pkg.ui.dialog.HomeCmsDialog
import com.solbeno.box.book.features.home.pkg.vm.FeatureHomeViewModel
import com.solbeno.box.book.features.web.export.IFeatureWebPageService
import com.braronix.jojo.read.featureUpgrade.export.FeatureUpgradeChannelRouter
import com.braronix.jojo.read.featureUpgrade.export.FeatureUpgradeRouter
import com.braronix.jojo.read.featureUpgrade.pkg.bean.UpgradeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FeatureHomeFlutterActivity : AppCompatActivity() {

    private var mCurrentFragment: Fragment? = null

    /**
     * Holds -1 until onCreate reads the stored user id.
     */
    private var lastUserId: Int = -1

    /**
     * Cleared by the first upgrade step and never set back to true in this class, so later dialog
     * chains go straight from authorization to the CMS step.
     */
    private var needUpgradeDialog = true
    /**
     * Consumed by showCmsDialog; onNewIntent and needRepeatApplyAd set it back to true so the
     * popup can show again.
     */
    private var needCmsDialog = true

    private val viewModel: FeatureHomeViewModel by viewModels {
        JojoViewModelFactor(FeatureHomeRepo())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        BarUtils.setNavBarVisibility(this, false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feature_home_flutter)

        lastUserId = UserStorage.getMe().getUserId()

        loadCourseFragment()
        showDialog()
        initLoad()
    }

    private fun loadCourseFragment() {
        // Removes any fragment mounted earlier, synchronously, so a reload from onNewIntent
        // replaces it rather than stacking a second one; failures are swallowed by runCatching.
        this.mCurrentFragment?.let {
            runCatching {
                supportFragmentManager.beginTransaction()
                    .remove(it).commitNowAllowingStateLoss()
            }
        }
        runCatching {
            // If this returns null, nothing is attached and nothing is logged; only a thrown
            // exception reaches onFailure.
            FlutterContainer.navigateWithFragment(
                this,
                "/jojoup/homePage?deviceOrientation=landscape",
                true
            )?.let {
                mCurrentFragment = it
                supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it)
                    .commitAllowingStateLoss()
            }
        }.onFailure {
            JoJoLogger.setTag("首页flutter").e("挂载失败")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpgradeEvent(event: UpgradeEvent) {
        // Only the close event restarts the chain; needUpgradeDialog is already false by then, so
        // the chain runs authorization and then the CMS step.
        if (event.event == "event_close") {
            showDialog()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Re-arms the CMS popup before the chain runs, then remounts the Flutter page.
        needCmsDialog = true
        showDialog()
        loadCourseFragment()
    }

    /**
     * 首页加载事件
     */
    private fun initLoad() {
        // 初始化一些信息
        DebugModeStorage.getMe().setGameDevMode(false)
        BuriedPoint.marker.registerUserInfo()
        initWebViewConfig()
        bindPushUid()
        refreshWebViewAvailableHost()
        refreshFilingSwitch()
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this@FeatureHomeFlutterActivity)
    }

    override fun onResume() {
        super.onResume()
        if (UserStorage.getMe().isLogin()) {
            PushSdkManager.resumePushMsg()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this@FeatureHomeFlutterActivity)
        super.onDestroy()
    }

    /**
     * 初始化 WebView 配置
     */
    private fun initWebViewConfig() {
        IFeatureWebPageService.instance()?.initConfig(this)
    }

    /**
     * 绑定推送的UID
     */
    private fun bindPushUid() {
        if (!UserStorage.getMe().isLogin()) {
            return
        }

        // Concatenating with an empty string turns the Int id into a String.
        PushSdkManager.bindUid("" + UserStorage.getMe().getUserId())
    }

    /**
     * 自定义 WebView 的拦截设置
     */
    private fun refreshWebViewAvailableHost() {
        viewModel.refreshWebViewAvailableHost()
    }

    /**
     * 备案开关
     */
    private fun refreshFilingSwitch() {
        viewModel.refreshFilingSwitch()
    }

    private fun showDialog() {
        // Each step moves on only by calling its onEnd, so a step that never calls it stops the
        // chain. The CMS step is always entered with isColdStart true, and it gets an empty final
        // callback.
        showAuthorizationDialog {
            showUpgradeDialog {
                showCmsDialog(true) {
                }
            }
        }
    }

    // 授权弹窗
    private fun showAuthorizationDialog(onEnd: () -> Unit) {

        AuthorizationsJoJoWithJoJoUpDialog.showDialog {
            onEnd()
        }
    }

    // 更新弹窗
    private fun showUpgradeDialog(onEnd: () -> Unit) {
        // The skip path still calls onEnd so the chain continues.
        if (!needUpgradeDialog) {
            onEnd()
            return
        }
        needUpgradeDialog = false

        // 优先使用通道中待处理的版本信息
        val channel = ARouter.getInstance().build("/featureUpgrade/notification/channel").navigation() as? FeatureUpgradeChannelRouter
        val pendingVersion = channel?.pendingNewVersionInfo()
        // A pending version from the channel opens the upgrade screen and returns without calling
        // onEnd. The CMS step then waits for the upgrade close event to re-run the chain.
        if (!pendingVersion.isNullOrEmpty()) {
            val router = Routerfit.create(FeatureUpgradeRouter::class.java)
            router.launchUpgradeActivity(pendingVersion)
            return
        }

        // A new version opens the upgrade screen without calling onEnd. The other three outcomes
        // continue the chain.
        UpgradeManager.checkNewVersion(this, object : NewVersionCallback {
            override fun onNewVersionAvailable(latestVersion: NewVersionInfo) {
                JoJoLogger.setTag("版本更新消息").d("触发跟新弹窗")
                val router = Routerfit.create(FeatureUpgradeRouter::class.java)
                val json = GsonUtils.toJson(latestVersion)
                router.launchUpgradeActivity(json)
                // 不触发下一个弹窗
            }

            override fun otherVersionAppInUpgrade() {
                onEnd()
            }

            override fun weAreAlreadyUpToDate() {
                onEnd()
            }

            override fun error() {
                onEnd()
            }
        })
    }

    private fun showCmsDialog(isColdStart: Boolean, onEnd: () -> Unit) {
        // Guests never see the popup, but the chain still completes.
        if (GuestUtils.isGuest()) {
            onEnd()
            return
        }

        // A non-cold start is skipped while the flag is set. With isColdStart true, which is the
        // only value passed here, this check never matches.
        if (!isColdStart && needCmsDialog) {
            onEnd()
            return
        }

        // Example: the first cold start finds the flag true and shows the popup. A re-run after an
        // upgrade event finds it false and skips.
        if (isColdStart && needCmsDialog.not()) {
            onEnd()
            return
        }

        // Cleared before showing, so a chain that runs again does not open the popup twice.
        needCmsDialog = false
        HomeCmsDialog.showDialog(
            this,
            isColdStart,
            object : HomeCmsDialog.OnEventListener {
                override fun onJumpRouter(popupId: Int?, popupName: String?) {
                    // Jump clicks are tracked with the popup id, or -1 when the id is null.
                    BuriedPoint.marker.setClick(
                        SensorDataProvider.addElementName("首页广告弹窗")
                            .put("\$screen_name", "JOJOUP首页面_已登录状态")
                            .put("custom_state", viewModel.userStatus.getUserStatusStr())
                            .put("\$element_id", popupId ?: -1)
                    )
                }

                override fun onClose(popupId: Int?, popupName: String?) {
                    BuriedPoint.marker.setClick(
                        SensorDataProvider.addElementName("首页广告弹窗_关闭按钮")
                            .put("\$screen_name", "JOJOUP首页面_已登录状态")
                            .put("custom_state", viewModel.userStatus.getUserStatusStr())
                            .put("\$element_id", popupId ?: -1)
                    )
                }

                // Re-arms the flag and re-enters as a cold start to request another popup, passing
                // the same onEnd through.
                override fun needRepeatApplyAd() {
                    needCmsDialog = true
                    showCmsDialog(true, onEnd)
                }
            }
        ) {
            // Hands control back to the chain's final callback.
            onEnd()
        }
    }
}
