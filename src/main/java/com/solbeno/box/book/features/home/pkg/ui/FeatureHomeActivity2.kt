/*
 * Home screen activity that shows a horizontal list of data-bound cards, reports taps and page
 * views to analytics, and runs a chain of startup popups. The view model is reloaded on every
 * resume, and the layout observes it through `binding.vm`. `onBind` passes the activity itself to
 * each card as the `view` variable, so card layouts call back into `onCardClick` and
 * `onRightToolClick`. The popups run in sequence: authorization, then upgrade, then the ad popup.
 * Each step calls its `onEnd` callback to start the next one, and the `need*` flags decide whether
 * a step shows anything when the chain runs again from `onNewIntent` or an upgrade-close event.
 */
package com.solbeno.box.book.features.home.pkg.ui

import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import cn.ralneza.android.core.base.appcompact.widget.extension.setOnSingleClickListener
import cn.ralneza.android.core.base.routerfit.Routerfit
import cn.ralneza.android.core.titian.extension.loadImage
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.buriedpoint.SensorDataProvider
import cn.ralneza.jaltetro.android.common.eyeprotect.emotion.EmotionConfigStorage
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.emotionrecognition.EmotionGreyConfig
import cn.ralneza.jaltetro.android.common.repository.basic.storage.AppConfigStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.DebugModeStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.router.RouterManager
import cn.ralneza.jaltetro.android.common.upgrade.UpgradeManager
import cn.ralneza.jaltetro.android.common.upgrade.callback.NewVersionCallback
import cn.ralneza.jaltetro.android.common.upgrade.network.bean.NewVersionInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.solbeno.box.book.common.adapter.DataBindingRecyclerAdapter
import com.solbeno.box.book.common.push.PushSdkManager
import com.solbeno.box.book.common.storage.data.CardBtnInfo
import com.solbeno.box.book.common.utils.GuestUtils
import com.solbeno.box.book.common.view.BaseActivity
import com.solbeno.box.book.common.viewmodel.JojoViewModelFactor
import com.solbeno.box.book.features.home.export.IFeatureHomeService
import com.solbeno.box.book.features.home.pkg.BR
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.databinding.ActivityFeatureHome2Binding
import com.solbeno.box.book.features.home.pkg.databinding.ItemHomeCardAboutUsBinding
import com.solbeno.box.book.features.home.pkg.databinding.ItemHomeCardActivityBinding
import com.solbeno.box.book.features.home.pkg.databinding.ItemHomeCardNpcHolderBinding
import com.solbeno.box.book.features.home.pkg.model.bean.HomeCardAboutBean
import com.solbeno.box.book.features.home.pkg.model.bean.HomeCardActivityBean
import com.solbeno.box.book.features.home.pkg.model.bean.HomeCardCourseBean
import com.solbeno.box.book.features.home.pkg.model.bean.HomeCardNpcHolderBean
import com.solbeno.box.book.features.home.pkg.model.bean.HomeRightToolBean
import com.solbeno.box.book.features.home.pkg.model.bean.getUserStatusStr
import com.solbeno.box.book.features.home.pkg.model.repo.FeatureHomeRepo
import com.solbeno.box.book.features.home.pkg.ui.dialog.AuthorizationsJoJoWithJoJoUpDialog
import com.solbeno.box.book.features.home.pkg.ui.dialog.DiskSpaceDialog
import com.solbeno.box.book.features.home.pkg.ui.dialog.EmotionRecognitionTipDialog
import com.solbeno.box.book.features.home.pkg.ui.dialog.HomeCmsDialog
import com.solbeno.box.book.features.home.pkg.vm.FeatureHomeViewModel
import com.solbeno.box.book.features.login.export.IFeatureLoginService
import com.solbeno.box.book.features.video.export.IFeatureGuideVideoService
import com.solbeno.box.book.features.web.export.IFeatureWebPageService
import com.braronix.jojo.read.featureUpgrade.export.FeatureUpgradeChannelRouter
import com.braronix.jojo.read.featureUpgrade.export.FeatureUpgradeRouter
import com.braronix.jojo.read.featureUpgrade.pkg.bean.UpgradeEvent
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Implements `OnBindItem` so the data-binding adapter hands every created item binding back to
 * `onBind`.
 */
class FeatureHomeActivity2 : BaseActivity<ActivityFeatureHome2Binding>(),
    DataBindingRecyclerAdapter.OnBindItem {


    /**
     * Created lazily on first access, with a factory wrapping a new `FeatureHomeRepo`; the
     * binding, observers and click handlers all share this one instance.
     */
    private val viewModel by viewModels<FeatureHomeViewModel> {
        JojoViewModelFactor(FeatureHomeRepo())
    }
    // 标志是否需要升级弹窗
    private var needUpgradeDialog = true
    // 标志情绪灰度提示弹窗是否需要展示
    private var needEmotionDialog = true
    // 标志广告弹窗是否需要展示
    private var needCmsDialog = true

    override fun bindLayoutId(): Int {
        return R.layout.activity_feature_home2
    }

    /**
     * Reloads the view model data on every resume, not only the first one. The screen-view event
     * records whatever user status the view model holds at this moment.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadData()
        BuriedPoint.marker.track("\$AppViewScreen", JSONObject().apply {
            put("\$screen_name", "JOJOUP主页")
            put("custom_state", viewModel.userStatus.getUserStatusStr())
        })
        if (UserStorage.me.isLogin()) {
            PushSdkManager.resumePushMsg()
        }
    }

    /**
     * Order matters here: `initBinding` sets the linkers and `binding.vm` before `initView`
     * configures the list. The popup chain starts before the EventBus registration.
     */
    override fun onViewInit() {
        super.onViewInit()
        // 关闭开发模式
        DebugModeStorage.me.setGameDevMode(false)
        BuriedPoint.marker.registerUserInfo()
        initBinding()
        initWebViewConfig()
        initEmotionGrayConfig()
        initView()
        // 绑定UID
        bindPushUid()
        // 展示弹窗
        showDialog()
        /**
         * 刷新可用WebView链接地址
         */
        refreshWebViewAvailableHost()
        refreshFilingSwitch()
        // Balanced by the unregister call in `onDestroy`, so the subscriber does not outlive the
        // activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    /**
     * Resetting the flag lets the cold-start branch of `showCmsDialog` pass its guard again. The
     * upgrade step has already cleared its own flag, so it skips straight to its `onEnd`.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        needCmsDialog = true
        showDialog()
    }

    override fun onObserve() {
        super.onObserve()
        // A null or empty background URL leaves the current background image unchanged.
        viewModel.baseInfo.observe(this) {
            it.bgImage?.also { url ->
                if (url.isNotEmpty()) {
                    binding.ivBg.loadImage(url)
                }
            }
        }
    }

    /**
     * Activity and about-us cards prefer the remote `bgImage` and fall back to `localImg` when it
     * is null. The NPC holder gets the user status as it stands at bind time. Course cards only
     * receive the `view` variable.
     */
    override fun onBind(itemBinding: ViewDataBinding, data: Any, position: Int) {
        itemBinding.setVariable(BR.view, this)
        if (itemBinding is ItemHomeCardActivityBinding) {
            with(data as HomeCardActivityBean) {
                if (bgImage != null) {
                    itemBinding.ivCardBg.loadImage(bgImage)
                } else {
                    itemBinding.ivCardBg.loadImage(localImg)
                }
            }
        } else if (itemBinding is ItemHomeCardAboutUsBinding) {
            with(data as HomeCardAboutBean) {
                if (bgImage != null) {
                    itemBinding.ivCardBg.loadImage(bgImage)
                } else {
                    itemBinding.ivCardBg.loadImage(localImg)
                }
            }
        } else if (itemBinding is ItemHomeCardNpcHolderBinding) {
            itemBinding.npcView.userStatus = viewModel.userStatus
        }
    }

    /**
     * A tool item with a null route does nothing.
     */
    fun onRightToolClick(data: HomeRightToolBean) {
        data.route?.also {
            RouterManager.navigation(it)
        }
    }

    /**
     * Tracks the tap first, then may redirect guests, then lets the disk-space interceptor veto
     * navigation. For example, a guest tapping a type 5 button is tracked, is sent to login, and
     * never reaches navigation. Button types other than 8, 5, 10 and 6 are tracked with an empty
     * element name.
     */
    fun onCardClick(btnInfo: CardBtnInfo?) {
        if (btnInfo == null) return

        val elementName = when (btnInfo.btnType) {
            8 -> "JOJOUP主页_领课按钮点击"
            5 -> "JOJOUP主页_王者争霸立即开战按钮_1"
            10 -> "JOJOUP主页_主题精品包按钮_1"
            6 -> "JOJOUP主页_关于我们按钮_1"
            else -> {
                ""
            }
        }
        // Type 10 buttons are tracked with a null `custom_state`; all other types carry the user
        // status string.
        val customState =
            if (btnInfo.btnType != 10) viewModel.userStatus.getUserStatusStr() else null
        BuriedPoint.marker.setClick(
            SensorDataProvider.addElementName(elementName)
                .put("\$screen_name", "JOJOUP主页")
                .put("custom_state", customState)
        )
        if (GuestUtils.isGuest()) {
            if (btnInfo.btnType == 5) {
                IFeatureLoginService.instance()?.launchLogin()
                return
            }
        }
        // 拦截路由是否跳转
        if (DiskSpaceDialog.onRouterInterceptor(this, btnInfo.btnRoute ?: "")) return

        btnInfo.btnRoute?.also {
            RouterManager.navigation(it)
        }
    }

    /**
     * Delivered on the main thread. An `event_close` restarts the whole chain. By then the upgrade
     * flag is false, so the chain moves on to the ad popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpgradeEvent(event: UpgradeEvent) {
        if (event.event == "event_close") {
            showDialog()
        }
    }


    /**
     * 展示个人信息授权弹窗
     */
    private fun showAuthorizationDialog(onEnd: () -> Unit) {
        AuthorizationsJoJoWithJoJoUpDialog.showDialog(onEnd)
    }

    /**
     * Only the first call does anything; later calls go straight to `onEnd`. When an upgrade
     * activity is launched (a pending version or `onNewVersionAvailable`), `onEnd` is not called.
     * The chain then goes on only through `onUpgradeEvent`.
     */
    private fun showUpgradeDialog(onEnd: () -> Unit) {
        if (!needUpgradeDialog) {
            onEnd()
            return
        } else {
            needUpgradeDialog = false
        }
        // The safe cast yields null if the route doesn't resolve to a
        // `FeatureUpgradeChannelRouter`. `isNullOrEmpty` then sends both null and empty info to
        // the live version check.
        val channelRouter =
            ARouter.getInstance().build("/featureUpgrade/notification/channel").navigation() as? FeatureUpgradeChannelRouter
        val pendingNewVersionInfo = channelRouter?.pendingNewVersionInfo()
        if (!pendingNewVersionInfo.isNullOrEmpty()) {
            Routerfit.create(FeatureUpgradeRouter::class.java)
                .launchUpgradeActivity(pendingNewVersionInfo)
        } else {
            // Upgrade already in progress elsewhere, already up to date, and error all continue
            // the chain without showing anything.
            UpgradeManager.checkNewVersion(this, object : NewVersionCallback {
                override fun onNewVersionAvailable(latestVersion: NewVersionInfo) {
                    JoJoLogger.setTag("版本更新消息").d("触发跟新弹窗")
                    Routerfit.create(FeatureUpgradeRouter::class.java)
                        .launchUpgradeActivity(GsonUtils.toJson(latestVersion))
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
    }

    /**
     * 初始化WebView的SDK配置
     */
    private fun initWebViewConfig() {
        IFeatureWebPageService.instance()?.initConfig(this)
    }

    /**
     * 初始化脸部灰度配置
     */
    private fun initEmotionGrayConfig() {
        EmotionConfigStorage.me.putFrontFaceConfig(EmotionGreyConfig(null, 15, true))
        AppConfigStorage.me.setHemeraSDKConfig("interactionEngine-1")
    }

    /**
     * 显示情绪识别弹窗
     */
    private fun showEmotionDialog(onEnd: () -> Unit) {
        if (GuestUtils.isGuest()) {
            onEnd()
            return
        }
        if (!needEmotionDialog) {
            onEnd()
            return
        }
        needEmotionDialog = false
        EmotionRecognitionTipDialog.showDialog(this) {
            onEnd()
        }
    }

    /**
     * 展示广告弹窗，isColdStart标志是否由冷启动导致了页面的resume
     */
    private fun showCmsDialog(isColdStart: Boolean, onEnd: () -> Unit) {
        // 如果是游客或者已经不需要展示了，则不需要展示
        if (GuestUtils.isGuest()) {
            onEnd()
            return
        }
        if (isColdStart) {
            if (!needCmsDialog) {
                onEnd()
                return
            }
        } else {
            if (needCmsDialog) {
                onEnd()
                return
            }
        }
        needCmsDialog = false
        HomeCmsDialog.showDialog(this, isColdStart, object : HomeCmsDialog.OnEventListener {
            // Sets the flag back to true so the recursive cold-start call passes its guard; the
            // same `onEnd` is passed along.
            override fun needRepeatApplyAd() {
                needCmsDialog = true
                showCmsDialog(true, onEnd)
            }

            override fun onJumpRouter(popupId: Int?, popupName: String?) {
                // A null popup id is reported as -1.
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

        }) {
            onEnd()
        }
    }

    /**
     * Nesting fixes the order: authorization, then upgrade, then ad. The ad step is last and gets
     * an empty `onEnd`, so the chain stops there.
     */
    private fun showDialog() {
        showAuthorizationDialog {
            showUpgradeDialog {
                showCmsDialog(true) {}
            }
        }
    }

    /**
     * Each linker's type check picks the item layout for one bean class. The four bean types map
     * to the four card layouts that `onBind` distinguishes.
     */
    private fun initBinding() {
        binding.setContentLinkers(
            listOf(
                DataBindingRecyclerAdapter.Linker(R.layout.item_home_card_activity) { it is HomeCardActivityBean },
                DataBindingRecyclerAdapter.Linker(R.layout.item_home_card_about_us) { it is HomeCardAboutBean },
                DataBindingRecyclerAdapter.Linker(R.layout.item_home_card_course) { it is HomeCardCourseBean },
                DataBindingRecyclerAdapter.Linker(R.layout.item_home_card_npc_holder) { it is HomeCardNpcHolderBean },
            )
        )
        binding.vm = viewModel
    }

    private fun initView() {

        binding.ivHeader.setOnSingleClickListener {
            dealClickHeader()
        }
        binding.ivBgHeader.setOnSingleClickListener {
            dealClickHeader()
        }

        binding.ivLogin.setOnSingleClickListener {
            IFeatureLoginService.instance()?.launchLogin()
        }

        // Uses the larger screen side as the list's maximum width. For example, a 1080×2340 screen
        // gives 2340 in either orientation.
        val screenWidth = ScreenUtils.getScreenWidth().coerceAtLeast(ScreenUtils.getScreenHeight())
        binding.rvContent.setMaxWidth(screenWidth)
        OverScrollDecoratorHelper.setUpOverScroll(
            binding.rvContent,
            OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL
        )

        // Does nothing when `baseInfo` has no value or no `guideVideo`; a null video URL is passed
        // as an empty string.
        binding.ivGuide.setOnSingleClickListener {
            viewModel.baseInfo.value?.guideVideo?.also {
                IFeatureGuideVideoService.instance()?.showGuideVideo(
                    this@FeatureHomeActivity2,
                    it.url ?: "",
                    it.videoScaleType
                )
            }
        }
    }

    /**
     * Opens the personal centre first and then tracks the tap. Both header images share this
     * handler.
     */
    private fun dealClickHeader() {
        IFeatureHomeService.instance()?.startMineActivity(this)

        BuriedPoint.marker.setClick(
            SensorDataProvider.addElementName("JOJOUP主页_个人中心按钮_1")
                .put("\$screen_name", "JOJOUP主页")
                .put("custom_state", viewModel.userStatus.getUserStatusStr())
        )
    }

    /**
     * Binds the push alias only for logged-in users, using the user id turned into a string.
     */
    private fun bindPushUid() {
        if (UserStorage.me.isLogin()) {
            PushSdkManager.bindUid("" + UserStorage.me.getUserId())
        }
    }

    /**
     * Delegates to the view model; this activity does not observe any result from it.
     */
    private fun refreshWebViewAvailableHost() {
        viewModel.refreshWebViewAvailableHost()
    }

    private fun refreshFilingSwitch() {
        viewModel.refreshFilingSwitch()
    }


}
