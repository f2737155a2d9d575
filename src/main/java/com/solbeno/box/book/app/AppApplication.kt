/*
 * Prepares the whole app before any activity runs: routing, key-value storage, environment
 * selection, the Arms framework delegate, networking and feature modules. attachBaseContext
 * creates the AppDelegate that onCreate and getAppComponent use afterwards, so it has to run
 * first. onCreate splits on the process. The main process starts the login module. Other processes
 * restore teenage mode and, for teacher-enabled course storage, start Flawless. The home module
 * starts in every process. Analytics, logging, push, crash reporting and most other SDKs start
 * only when the stored privacy-policy flag shows the policy was shown.
 */
package com.solbeno.box.book.app

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.webkit.WebView

import cn.ralneza.jaltetro.android.client.feat.share.pkg.ShareManager
import cn.ralneza.jaltetro.android.common.environment.repository.EnvironmentStorage
import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher
import cn.ralneza.jaltetro.android.common.flawless.Flawless
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.permission.util.JoJoCustomPermissionUtils
import cn.ralneza.jaltetro.android.common.repository.basic.data.database.PrivacyPolicyRepository
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkConfigure
import cn.ralneza.jaltetro.android.common.repository.network.NetWorkTypeUtil
import cn.ralneza.jaltetro.android.common.repository.storage.CourseStorage
import cn.ralneza.jaltetro.android.common.router.RouterManager
import cn.ralneza.jaltetro.android.common.screenrecordmonitor.ScreenRecordHelper
import cn.ralneza.jaltetro.android.common.uploader.UploadPolicyApi
import cn.ralneza.tools.uniquedeviceid.DeviceIdHelper

import com.blankj.utilcode.util.ProcessUtils
import com.jess.arms.base.App
import com.jess.arms.base.delegate.AppDelegate
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.solbeno.box.book.app.router.JojoUpMethodRouter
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
import com.solbeno.box.book.common.retrofit.network.JoJoUpNetworkClientInitializer
import com.solbeno.box.book.common.storage.storage.CommonConfigStorage
import com.solbeno.box.book.features.home.export.IFeatureHomeService
import com.solbeno.box.book.features.login.export.IFeatureLoginService
import com.solbeno.box.book.features.login.pkg.router.LoginStateMethodRouter
import com.braronix.commonres.CourseSdkInitializer
import com.tencent.mmkv.MMKV
import com.ralneza.android.core.base.record.TinyRecorder

class AppApplication : Application(), App {

    /**
     * Assigned in attachBaseContext; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAppDelegate: AppDelegate

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        mAppDelegate = AppDelegate(base)
        mAppDelegate.attachBaseContext(base)
        // From Android P, processes of one app may not share a WebView data directory, so each
        // process gets its own suffix named after the process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebView.setDataDirectorySuffix(ProcessUtils.getCurrentProcessName())
        }
    }

    override fun onCreate() {
        // Called before super.onCreate so that it comes before every other step in onCreate.
        LaunchActivity.initAppOnCreateTime()
        super.onCreate()
        RouterManager.init(this)
        // MMKV must be initialised before any MMKV instance is opened.
        MMKV.initialize(this)
        EnvironmentSwitcher.init(this)
        mAppDelegate.onCreate(this)
        ArmsUtils.registerApp(this)
        DeviceIdHelper.preInit()
        NetworkConfigure.Builder().setNetworkClientInitializer(setupNetworkClient()).build()
        // Both interceptors are registered in this order, after RouterManager.init at the top of
        // onCreate.
        RouterManager.registerReplaceInterceptor(LoginStateMethodRouter::class.java)
        RouterManager.registerReplaceInterceptor(JojoUpMethodRouter::class.java)

        if (ProcessUtils.isMainProcess()) {
            IFeatureLoginService.instance()?.initModule(this)
        } else {
            // Teenage mode starts only when stored resource info is present; null skips it.
            CommonConfigStorage.teenageModeResourceInfo?.let {
                TeenageManageHelper.initTeenageAndStart(this, it)
            }
            if (CourseStorage.getMe().enableTeacher()) {
                // Flawless gets the currently selected environment and the shared OkHttp client.
                Flawless.init(this, EnvironmentStorage.getMe().environment, NetworkClient.getMe().okHttp())
            }
        }
        IFeatureHomeService.instance()?.initModule(this)
        if (PrivacyPolicyRepository.getInstance(this).privacyPolicyShown) {
            // 已同意隐私政策的用户才可初始化埋点
            BuriedPointUtils.init(this)
            // Nothing else in this class starts these SDKs, so if the flag is false here, none of
            // them runs from this class for the life of the process.
            TinyRecorder.init(this)
            JoJoLogger.init(this, UploadPolicyApi.getAppLogUrl())
            PushSdkManager.init(this)
            CourseSdkInitializer.init(this)
            DnsInitializer.init(this)
            CourseSdkBoxInitializer.init()
            ShareManager.initShareSDK(this)
            CrashUtil.init(this)
            FlutterModuleManager.initFlutter(this)
            NetWorkTypeUtil.getMe().init()
            AbUtils.setup(this)
            BuglyUtils.init(this)
            CicadaUnityPlayerUtils.setup(this)
            JJDrmUtils.setup(this)
            JoJoCustomPermissionUtils.init()
            ScreenRecordHelper.initScreenRecordMonitor(this)
        }
    }


    /**
     * Narrows the platform type to non-null; a null from super throws NullPointerException here.
     */
    override fun getResources(): Resources {
        return super.getResources()!!
    }

    /**
     * Depends on mAppDelegate, so it is only valid after attachBaseContext.
     */
    override fun getAppComponent(): AppComponent {
        return mAppDelegate.appComponent
    }

    /**
     * Builds the client with debugging off and a path-encode listener that reads DRM network
     * settings from storage each time it is asked.
     */
    private fun setupNetworkClient(): NetworkClient.NetworkClientInit {
        return JoJoUpNetworkClientInitializer(
            context = this, debuggable = false,
            pathEncodeListener = UseNewPathEncodeListener()
        )
    }
}
