/*
 * Shows the launch screen for a delay measured from when the app process started, then checks
 * whether the privacy policy was already agreed. If it was, only the common startup runs: login
 * SDK setup, remote config fetches and routing to the guide, login or home. If not, a privacy
 * dialog that cannot be dismissed is shown, and its callback runs the full SDK initialization and
 * then the same common startup. The companion object keeps the process start time and a
 * warm-launch flag across activity instances, and finishOnStop decides whether leaving the
 * foreground finishes this activity.
 */
package com.solbeno.box.book.app

import android.content.pm.ActivityInfo
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import cn.ralneza.android.core.common.ab.drm.DrmClarityExperimentFactory
import cn.ralneza.android.core.common.ab.drm.DrmExperimentFactory
import cn.ralneza.android.core.common.ab.drm.DrmNetworkExperimentFactory
import cn.ralneza.android.core.common.ab.flutter.FlutterExperimentFactory
import cn.ralneza.android.core.common.ab.network.NetworkLogConfigExperimentFactory
import cn.ralneza.android.core.common.ab.player.CicadaGLFilterLinearExperimentFactory
import cn.ralneza.android.core.common.ab.unified_exception_handling.UnifiedExceptionHandlingExperimentFactory
import cn.ralneza.android.core.common.ab.video_cache.VideoCacheExperimentFactory
import cn.ralneza.android.core.common.ab.videoip.VideoIpExperimentFactory
import cn.ralneza.jaltetro.android.client.feat.share.pkg.ShareManager
import cn.ralneza.jaltetro.android.common.environment.repository.EnvironmentStorage
import cn.ralneza.jaltetro.android.common.flawless.Flawless
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.permission.util.JoJoCustomPermissionUtils
import cn.ralneza.jaltetro.android.common.repository.basic.data.database.PrivacyPolicyRepository
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient
import cn.ralneza.jaltetro.android.common.repository.basic.storage.DebugModeStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.repository.network.NetWorkTypeUtil
import cn.ralneza.jaltetro.android.common.repository.step.storage.StepStatusStorage
import cn.ralneza.jaltetro.android.common.repository.storage.CourseStorage
import cn.ralneza.jaltetro.android.common.router.annotation.RouterLoginState
import cn.ralneza.jaltetro.android.common.screenrecordmonitor.ScreenRecordHelper
import cn.ralneza.jaltetro.android.common.uploader.UploadPolicyApi
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.app.databinding.ActivityLaunchBinding
import com.solbeno.box.book.app.utils.AbUtils
import com.solbeno.box.book.app.utils.BuglyUtils
import com.solbeno.box.book.app.utils.BuriedPointUtils
import com.solbeno.box.book.app.utils.CicadaUnityPlayerUtils
import com.solbeno.box.book.app.utils.CrashUtil
import com.solbeno.box.book.app.utils.JJDrmUtils
import com.solbeno.box.book.common.course_sdk.CourseSdkBoxInitializer
import com.solbeno.box.book.common.flutter.FlutterModuleManager
import com.solbeno.box.book.common.flutter.teenage.TeenageManageHelper
import com.solbeno.box.book.common.push.PushSdkManager
import com.solbeno.box.book.common.storage.storage.CommonConfigStorage
import com.solbeno.box.book.common.view.BaseActivity
import com.solbeno.box.book.common.viewmodel.JojoViewModelFactor
import com.solbeno.box.book.features.guide.export.IFeatureIntroductionService
import com.solbeno.box.book.features.home.export.IFeatureHomeService
import com.solbeno.box.book.features.home.pkg.model.repo.FeatureHomeRepo
import com.solbeno.box.book.features.home.pkg.utils.AppInstallDataHelper
import com.solbeno.box.book.features.home.pkg.utils.CmsConfigUtil
import com.solbeno.box.book.features.home.pkg.utils.TaskIdGetter
import com.solbeno.box.book.features.home.pkg.vm.FeatureHomeViewModel
import com.solbeno.box.book.features.login.export.IFeatureLoginService
import com.solbeno.box.book.features.login.pkg.policy.PrivacyPolicyDialogFragment
import com.braronix.commonres.CourseSdkInitializer
import com.ralneza.android.core.base.record.TinyRecorder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@RouterLoginState(needLogin = false)
class LaunchActivity : BaseActivity<ActivityLaunchBinding>() {
    /**
     * Stops initSDK from running twice on this instance if the dialog callback fires again.
     */
    private var sdkInitialized = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * While this is false, onStop leaves the activity alive. It is cleared while the privacy
     * dialog is up, so sending the app to the background does not finish the activity and drop the
     * dialog.
     */
    private var finishOnStop = true
    /**
     * Kept as one instance so onDestroy can remove exactly the callback that onViewInit posted.
     */
    private val delayRunnable = Runnable {
        startPrivacyPolicy()
    }
    /**
     * Used only by getGameHttpSwitch, which reads the game HTTP sync flag through FeatureHomeRepo.
     */
    private val viewModel: FeatureHomeViewModel by viewModels {
        JojoViewModelFactor(FeatureHomeRepo())
    }

    companion object {
        /**
         * Stays zero until initAppOnCreateTime is called. With zero, the elapsed time is the whole
         * epoch time, so obtainDelayTime returns 0.
         */
        private var appOnCreateTime: Long = 0

        /**
         * Lives in the companion object, so it stays set for the rest of the process once the
         * first delay has been computed.
         */
        private var hotLaunch = false
        private const val SPLASH_SHOWING_TIME = 3000L

        /**
         * Expected to run at application start, before the first launch of this activity, so the
         * splash delay can subtract the time already spent.
         */
        fun initAppOnCreateTime() {
            appOnCreateTime = System.currentTimeMillis()
        }
    }

    override fun bindLayoutId(): Int {
        return R.layout.activity_launch
    }

    override fun onViewInit() {
        // The policy check and all startup work wait for the splash delay.
        handler.postDelayed(delayRunnable, obtainDelayTime())
    }

    /**
     * MainScope dispatches on the main thread and is created on first use. Unlike lifecycleScope,
     * it is not cancelled automatically when this activity is destroyed.
     */
    private val mainScope by lazy { MainScope() }

    private fun startPrivacyPolicy() {
        val agreePolicy = PrivacyPolicyRepository.getInstance(this).privacyPolicyShown
        // When the policy was agreed earlier, initSDK is skipped here and only the common startup
        // runs.
        if (agreePolicy) {
            initSDKCommon()
        } else {
            // Keeps the activity alive while the dialog waits for a choice. initSDK sets this back
            // to true.
            finishOnStop = false
            realNavToPolicyDialog(this) {
                initSDK()
            }
        }
    }

    /**
     * Shared by both paths. The game switch, teacher pack and teenage config are fetched in the
     * background. startGuidePage may route at once or after a coroutine, so routing is not ordered
     * against those fetches.
     */
    private fun initSDKCommon() {
        IFeatureLoginService.instance()?.initTSecTuringSdk()
        IFeatureLoginService.instance()?.resetLoginTag()
        getGameHttpSwitch()
        startGuidePage()
        getTeacherPack()
        initABExperiment()
        initTeenage()
        TaskIdGetter.getTaskId(this)
    }

    private fun initSDK() {
        if (sdkInitialized) return
        sdkInitialized = true
        // Turns finishing on stop back on, so that opening login or home afterwards finishes the
        // splash.
        finishOnStop = true

        // Clears teenage state before initTeenage writes the remote result, so a stale value is
        // not left over if the fetch never completes.
        CommonConfigStorage.teenageSwitch = false
        CommonConfigStorage.teenageModeResourceInfo = null

        val app = this

        TinyRecorder.init(app)

        BuriedPointUtils.init(app)
        JoJoLogger.init(app, UploadPolicyApi.getAppLogUrl())

        // 安装上报
        AppInstallDataHelper.instance.appInstall()

        // 推送
        PushSdkManager.init(app)

        CourseSdkInitializer.init(application)
        DnsInitializer.init(application)

        CourseSdkBoxInitializer.init()

        ShareManager.initShareSDK(application)
        CrashUtil.init(app)

        AbUtils.setup(application)

        BuglyUtils.init(app)

        // Routing starts here, before the remaining setup. The later calls (Flutter, network type,
        // player, DRM, permissions, screen recording) still run synchronously in this method.
        initSDKCommon()

        FlutterModuleManager.initFlutter(application)

        // 网络类型监听
        NetWorkTypeUtil.me.init()

        CicadaUnityPlayerUtils.setup(application)
        JJDrmUtils.setup(application)
        JoJoCustomPermissionUtils.init()
        ScreenRecordHelper.initScreenRecordMonitor(application)
    }

    /**
     * 初始化AB实验
     */
    private fun initABExperiment() {
        //初始化视频缓存具体配置
        VideoCacheExperimentFactory.initVideoCacheConfig()
        DrmExperimentFactory.initDrmConfig()
        //初始化drm网络配置
        DrmNetworkExperimentFactory.initDrmNetwork()
        //初始化drm清晰度切换配置
        DrmClarityExperimentFactory.initDrmClarityConfig()
        //初始化ip直连配置
        VideoIpExperimentFactory.initVideoIpConfig()
        // 初始化CicadaUnity修改glfilter配置
        CicadaGLFilterLinearExperimentFactory.initGLFilterLinear()
        UnifiedExceptionHandlingExperimentFactory.initUnifiedExceptionHandlingEnabled()
        // 初始化网络日志配置
        NetworkLogConfigExperimentFactory.initNetworkLogConfig()
    }

    private fun getTeacherPack() {
        // GlobalScope is not bound to this activity, so the fetch can finish after the splash has
        // gone.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    //远程获取教师包开关配置信息
                    val response = CmsConfigUtil.remoteTeacherPack()
                    // A configValue that is not a map throws ClassCastException, which the catch
                    // below logs.
                    val map = response.configValue as LinkedHashMap<*, *>?
                    val teacherEnable = map?.get("teacher_enable")
                    // A missing or null key turns off both the teacher mode and debug teaching.
                    if (teacherEnable == null) {
                        CourseStorage.me.enableTeacher = false
                        StepStatusStorage.me.debugTeaching = false
                        return@withContext
                    }
                    // A non-Boolean value throws here, and both storages keep their previous
                    // values.
                    CourseStorage.me.enableTeacher = teacherEnable as Boolean
                    StepStatusStorage.me.debugTeaching = teacherEnable
                    if (teacherEnable) {
                        // Flawless is set up only when the teacher pack is enabled.
                        Flawless.init(
                            application,
                            EnvironmentStorage.me.environment,
                            NetworkClient.me.okHttp()
                        )
                    }
                } catch (e: Exception) {
                    // Any failure is only logged as a warning, and the stored flags stay as they
                    // were.
                    JoJoLogger.setTag("首页模块").w("getTeacherPack: 获取教师包配置信息出错: $e")
                }
            }
        }
    }

    /**
     * 获取游戏http同步开关
     */
    private fun getGameHttpSwitch() {
        mainScope.launch(Dispatchers.IO) {
            val gameHttpSyncSwitch = viewModel.getGameHttpSwitch()
            // Stored as an Int, so true becomes 1 and false becomes 0.
            DebugModeStorage.me.gameHttpSyncSwitch = if (gameHttpSyncSwitch) 1 else 0
        }
    }

    private fun startGuidePage() {
        // 引导页是否展示过
        if (IFeatureIntroductionService.instance()?.isShowed() == true) {
            // 已经展示过引导页
            lifecycleScope.launch {
                val homePageType = withContext(Dispatchers.IO) {
                    FlutterExperimentFactory.getHomePageType()
                }
                JoJoLogger.d("homePageType r >> $homePageType")
                CommonConfigStorage.homePageType = homePageType
                // For example, homePageType 2 gives portrait, and any other value, such as 1,
                // gives landscape.
                val screenOrientation = if (homePageType == 2) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                IFeatureLoginService.instance()?.setAccountScreenOrientation(screenOrientation)
                IFeatureLoginService.instance()?.setUiConfig()
                // Login or home opens only after orientation and UI config are applied.
                startLogin()
            }
        } else {
            IFeatureIntroductionService.instance()?.showIntroductionPage(this)
        }
    }

    private fun initTeenage() {
        mainScope.launch {
            val r = withContext(Dispatchers.IO) {
                CmsConfigUtil.remoteTeenageConfig()
            }
            JoJoLogger.d("initTeenage r >> $r")

            // A null config turns teenage mode off and clears its resource info.
            if (null == r) {
                CommonConfigStorage.teenageSwitch = false
                CommonConfigStorage.teenageModeResourceInfo = null
                return@launch
            }
            CommonConfigStorage.teenageSwitch = true
            CommonConfigStorage.teenageModeResourceInfo = r
            // A non-null config turns the switch on and starts teenage handling with the
            // application context.
            TeenageManageHelper.initTeenageAndStart(app = Utils.getApp(), r)
        }
    }

    private fun startLogin() {
        // Users who are not logged in go to login, and logged-in users go straight to home.
        if (!UserStorage.me.isLogin()) {
            IFeatureLoginService.instance()?.launchLogin()
        } else {
            IFeatureHomeService.instance()?.startHomeActivity(this)
        }
    }

    private fun realNavToPolicyDialog(
            activity: FragmentActivity,
            listener: (() -> Unit)? = null
    ) {
        // The listener is handed to the dialog, which decides when to call it. In
        // startPrivacyPolicy, that call runs initSDK.
        val dialog = PrivacyPolicyDialogFragment(listener)
        // Not cancelable, so back presses and outside touches cannot close it without a choice.
        dialog.isCancelable = false
        val tag = "splash_privacy"
        dialog.show(activity.supportFragmentManager, tag)
    }

    /**
     * Computes the time left for a 3000 ms splash. For example, if the app was created at 10000
     * and this runs at 11200, the result is 3000 - 1200 = 1800. An elapsed time of 3500 gives 0. A
     * current time before appOnCreateTime would give more than 3000, so the result is clamped to
     * 3000.
     */
    private fun obtainDelayTime(): Long {
        if (hotLaunch) {
            // Every call after the first in this process waits the full 3000 ms.
            return SPLASH_SHOWING_TIME
        }
        val currentTime = System.currentTimeMillis()
        val delayTime = SPLASH_SHOWING_TIME - (currentTime - appOnCreateTime)
        hotLaunch = true
        return if (delayTime <= 0) {
            0
        } else if (delayTime < SPLASH_SHOWING_TIME) {
            delayTime
        } else {
            SPLASH_SHOWING_TIME
        }
    }

    /**
     * Left empty so back cannot leave the splash during the delay or the dialog.
     */
    override fun onBackPressed() {
    }

    override fun onStop() {
        super.onStop()
        // Once the next screen covers this one, the splash finishes itself, unless the privacy
        // dialog cleared the flag.
        if (finishOnStop) finish()
    }


    override fun onDestroy() {
        // Removes the pending callback so startPrivacyPolicy never runs after the activity is
        // destroyed.
        handler.removeCallbacks(delayRunnable)
        super.onDestroy()
    }
}
