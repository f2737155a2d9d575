/*
 * Opens a transparent, empty, full-screen activity that acts as a staging page for account flows.
 * There are two ways in. startActivity(context, exec) stores a lifecycle observer in a companion
 * field, and the next instance attaches it in onCreate. startAliOneKeyLogin instead puts a
 * transition type, a configuration and an optional receiver into the intent, and onCreate hands
 * them to AccountManager. The companion field is the only state shared between launching and
 * creating, and it is cleared on create and on destroy; the close helpers finish a page only when
 * it really is a TranslucentActivity.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.ResultReceiver
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.R
import cn.ralneza.jaltetro.android.client.feat.account.ui.base.BaseActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.lifecycle.BasicLifecycleObserver
import cn.ralneza.jaltetro.android.client.feat.account.ui.lifecycle.ILifecycleListener
import cn.ralneza.jaltetro.android.client.feat.account.ui.manager.ActivityLifeCycleListener
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.TranslucentUiProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.AccountConfigurationParseUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 透明中转页
 */
class TranslucentActivity : BaseActivity<TranslucentUiProvider>() {

    override fun getPageName(): String = ""

    override fun needPageSensor(): Boolean = false

    companion object {
        private const val tag = "TranslucentActivity"

        private const val EXTRA_TRANSITION_TYPE = "EXTRA_TRANSITION_TYPE"
        private const val TRANSITION_ONEKEY_LOGIN = "TRANSITION_ONEKEY_LOGIN"
        private const val TRANSITION_ONEKEY_BIND = "TRANSITION_ONEKEY_BIND"

        /**
         * Holds one pending observer between a launch and the next onCreate; a second launch
         * before the first page is created overwrites it.
         */
        private var lifecycleObserver: LifecycleObserver? = null

        private fun startActivity(context: Context, lifecycle: LifecycleObserver?) {
            lifecycleObserver = lifecycle
            val intent = Intent(context, TranslucentActivity::class.java)
            // An Application context has no task of its own, so Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from it; launches from an Activity keep
            // the caller's task.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        fun startActivity(context: Context, exec: () -> Unit) {
            // Wraps exec in an ILifecycleListener whose onCreate runs it, and hands that listener
            // to BasicLifecycleObserver, which this page later adds to its lifecycle.
            startActivity(context, BasicLifecycleObserver(object : ILifecycleListener {
                override fun onCreate() {
                    exec()
                }
            }))
        }

        /**
         * 跳转中转页阿里云一键登录
         */
        fun startAliOneKeyLogin(
                context: Context,
                configuration: AccountConfiguration,
                receiver: ResultReceiver? = null
        ) {
            val intent = Intent(context, TranslucentActivity::class.java)
            intent.putExtra(EXTRA_TRANSITION_TYPE, TRANSITION_ONEKEY_LOGIN)
            intent.putExtra("EXTRA_LOGIN_CONFIG", configuration)
            receiver?.let { intent.putExtra("EXTRA_PAGE_CREATE_RECEIVER", it) }
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * 关闭中转页
         */
        fun closeTranslucentActivity() {
            // Does nothing when the top activity reported by ActivityLifeCycleListener is some
            // other page.
            val activity = ActivityLifeCycleListener.getTopActivity()
            if (activity is TranslucentActivity) {
                activity.finish()
            }
        }

        /**
         * 关闭中转页
         */
        fun closeTranslucentActivity(activity: Activity) {
            if (activity is TranslucentActivity) {
                activity.finish()
            }
        }
    }

    override fun createUIProvider(): TranslucentUiProvider {
        return TranslucentUiProvider()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The observer is added before any other setup, and the companion field is cleared at once
        // so that a later instance does not attach the same observer again.
        lifecycleObserver?.let {
            lifecycle.addObserver(it)
        }

        lifecycleObserver = null
        super.onCreate(savedInstanceState)
        setTheme(R.style.Theme_AccountSDK_Activity_Translucent)
        // The transparent decor background plus an empty MATCH_PARENT view leave the page visually
        // blank. Both click listeners only pass the view to
        // SensorsDataAutoTrackHelper.trackViewOnClick.
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
        window.decorView.setOnClickListener { SensorsDataAutoTrackHelper.trackViewOnClick(it) }
        val rootView = View(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        setContentView(rootView)
        rootView.setOnClickListener { SensorsDataAutoTrackHelper.trackViewOnClick(it) }

        // A plain startActivity launch carries no transition type, so such a page only runs its
        // observer. An unknown type value also leads to no action.
        val transitionType = intent?.getStringExtra(EXTRA_TRANSITION_TYPE)
        if (transitionType != null) {
            val configuration = AccountConfigurationParseUtils.getAccountConfigurationFromIntent(tag, intent)
            when (transitionType) {
                TRANSITION_ONEKEY_LOGIN -> {
                    // The page-create receiver is optional and is null when startAliOneKeyLogin
                    // was called without one.
                    AccountManager.me.executeAliOneKeyLoginTransition(this, configuration, intent?.getParcelableExtra(
                        "EXTRA_PAGE_CREATE_RECEIVER"
                    ))
                }
                TRANSITION_ONEKEY_BIND -> {
                    // The "bizToken" extra is read as is and is passed as null when absent.
                    AccountManager.me.executeAliOneKeyBindTransition(this, configuration, intent?.getStringExtra("bizToken"))
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * 打印异常
     */
    private fun handleException(e: Exception) {
        e.printStackTrace()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also drops any observer stored in the companion field since this page was created.
        lifecycleObserver = null
    }

    override fun addPage2ResultNotify(): Boolean {
        return false
    }
}
