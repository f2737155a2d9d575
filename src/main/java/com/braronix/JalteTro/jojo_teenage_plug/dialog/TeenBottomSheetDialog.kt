/*
 * A bottom-sheet confirm/cancel dialog that passes each button press to TeenDialogHelper and then
 * dismisses itself. TeenDialogHelper calls the listener that was stored when the sheet was shown.
 * The back key and outside touches cannot cancel the sheet, so its two buttons are the only way
 * out. After the view is attached, the sheet reads the navigation bar inset and sizes a bottom
 * filler view to match it. It also forwards lifecycle and visibility events to the Sensors
 * analytics helpers.
 */
package com.braronix.JalteTro.jojo_teenage_plug.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.example.plugin_children_module.logger.Logger
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.braronix.JalteTro.jojo_teenage_plug.R

class TeenBottomSheetDialog : BottomSheetDialogFragment() {
    private var mNavigationBarHeight = 0

    companion object {
        fun newInstance(): TeenBottomSheetDialog {
            return TeenBottomSheetDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before onCreateDialog builds the dialog, or the theme
        // does not apply.
        setStyle(STYLE_NORMAL, R.style.TeenBottomSheetDialogTheme)
    }

    override fun onStart() {
        super.onStart()

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_teen_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both flags are set on the dialog, so neither the back key nor a touch outside the sheet
        // dismisses it and skips the listener.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        // The action is posted so that the insets are read once the view is attached to a window;
        // before that, getRootWindowInsets yields null and the height comes out as 0.
        view.post {
            applyNavigationBarSpacing(view)
        }
        initViews(view)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * 应用导航栏[mNavigationBarHeight]间距
     */
    private fun applyNavigationBarSpacing(view: View) {
        // This throws if the fragment's view was destroyed before the posted action ran, so no
        // spacing is applied to a view that is gone.
        requireView()
        val height = getNavigationBarHeight()
        // Only a positive height is stored and applied. For example, a 126 px navigation bar gives
        // the filler a 126 px height, while 0 leaves the layout params untouched and the filler is
        // hidden below.
        if (height > 0) {
            mNavigationBarHeight = height
            val bottomPadding = view.findViewById<View>(R.id.bottom_padding)
            val params = bottomPadding.layoutParams
            params.height = mNavigationBarHeight
            bottomPadding.layoutParams = params

        }
        Logger.d("SafeBottomSheet-应用导航栏间距: $height px")
        // 显示/隐藏填充View
        view.findViewById<View>(R.id.bottom_padding).visibility =
            if (height > 0) View.VISIBLE else View.GONE
    }

    /**
     * 获取导航栏高度
     */
    private fun getNavigationBarHeight(): Int {
        return try {
            val insets = ViewCompat.getRootWindowInsets(requireView())
            // Null insets give 0 directly; only an exception falls back to the resource lookup.
            insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
        } catch (e: Exception) {
            // 回退到旧方法
            getNavigationBarHeightFromResources()
        }
    }

    /**
     * 从资源中获取导航栏高度（兼容旧设备）
     */
    private fun getNavigationBarHeightFromResources(): Int {
        return try {
            // getIdentifier returns 0 when the platform has no such dimen, and that case maps to a
            // height of 0.
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
        } catch (e: Exception) {
            0
        }
    }

    private fun initViews(view: View) {
        // The listener is notified before the dismiss. TeenDialogHelper clears it after the call,
        // so a repeated tap finds no listener.
        view.findViewById<View>(R.id.confirmButton).setOnClickListener {
            TeenDialogHelper.onConfirm()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        view.findViewById<View>(R.id.cancelButton).setOnClickListener {
            TeenDialogHelper.onCancel()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
