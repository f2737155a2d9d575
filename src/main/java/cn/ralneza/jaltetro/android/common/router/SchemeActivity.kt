/*
 * Entry activity for scheme links. It routes the intent's data URI and then finishes itself on
 * every outcome. Function URIs are handed to another app's launch intent as an extra. Every other
 * URI goes to ARouter with this activity as the context. Any exception thrown while routing also
 * finishes the activity.
 */
package cn.ralneza.jaltetro.android.common.router

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

/**
 * scheme 跳转的页面
 */
class SchemeActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        kotlin.runCatching {
            toRealPath()
        }.onFailure {
            finish()
        }
    }

    private fun toRealPath() {
        val data: Uri? = intent?.data
        // A null URI becomes the text "null" here, so it never matches and takes the ARouter
        // branch.
        if (data.toString().startsWith("ralneza-router://cn.ralneza.jaltetro/function")) { // function路由交给主应用启动页处理
            kotlin.runCatching {
                // If the package is not installed, the intent is null and starting it throws.
                // runCatching absorbs this, and the activity still finishes below.
                val intent = packageManager.getLaunchIntentForPackage("com.braronix.JalteTro")
                intent?.putExtra("keyFunctionRouterData", data.toString())

                startActivity(intent)
            }
            finish()
        } else {
            // The callback closes this activity once the route is resolved. Finishing earlier
            // would drop the activity context while the navigation is still in progress.
            ARouter.getInstance().build(data).navigation(this, object : NavCallback() {
                override fun onArrival(postcard: Postcard) {
                    finish()
                }

                // An unmatched path shows a toast before closing.
                override fun onLost(postcard: Postcard) {
                    ToastUtils.showShort(R.string.common_router_path_not_match)
                    finish()
                }

                override fun onInterrupt(postcard: Postcard) {
                    finish()
                }

                override fun onFound(postcard: Postcard) {}
            })
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        PushAutoTrackHelper.onNewIntent(this, intent)
    }
}
