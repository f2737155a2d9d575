/*
 * Base for pages that load data. Subclasses call showLoading and disMissLoading around a request
 * and showLoadError on failure, and override onLoadErrorClick to react to a retry tap. Each helper
 * keeps a single instance, so repeated show calls do not stack dialogs or overlays.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.base

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import cn.ralneza.jaltetro.android.client.feat.account.ui.R
import cn.ralneza.jaltetro.android.client.feat.account.ui.common.CommonLoadingDialog
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.UIProvider

/**
 * An account page that loads its content: a loading dialog while it loads, and a full-page
 * error view whose tap calls onLoadErrorClick.
 */
abstract class BaseLoadingActivity<UI : UIProvider> : BaseActivity<UI>() {
    private var loadingDialog: CommonLoadingDialog? = null
    private var errorView: View? = null

    override fun initView(savedInstanceState: Bundle?) {
    }

    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = CommonLoadingDialog.showLoadingDialog(supportFragmentManager)
        }
    }

    fun disMissLoading() {
        loadingDialog?.dismiss()
        // Cleared so that the next showLoading creates a new dialog.
        loadingDialog = null
    }

    fun showLoadError() {
        if (errorView != null) return
        val content = findViewById<ViewGroup>(android.R.id.content)
        errorView = TextView(this).apply {
            gravity = Gravity.CENTER
            setBackgroundColor(0xFFFFFFFF.toInt())
            setText(R.string.account_load_error_retry)
            setOnClickListener { onLoadErrorClick() }
        }
        // Added last to the content frame at full size, the view covers the page until
        // disMissLoadError removes it.
        content.addView(errorView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun disMissLoadError() {
        errorView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        errorView = null
    }

    /**
     * Does nothing by default, so the error view stays until a subclass handles the tap.
     */
    open fun onLoadErrorClick() {
    }
}
