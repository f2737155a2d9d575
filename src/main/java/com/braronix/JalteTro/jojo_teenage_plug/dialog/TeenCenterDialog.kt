/*
 * A centered confirm/cancel dialog that routes button presses through TeenDialogHelper and then
 * dismisses itself. onStart sizes the window to 45% of the screen width. After the first layout
 * pass, the confirm button's inner width is used to choose one text size for both labels. Each
 * label is shrunk in 0.5 px steps from the maximum dimen until it fits, the smaller result wins,
 * and that result is raised to the minimum dimen if it falls below it. Lifecycle and visibility
 * events are forwarded to the Sensors analytics helpers.
 */
package com.braronix.JalteTro.jojo_teenage_plug.dialog

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.braronix.JalteTro.jojo_teenage_plug.R

class TeenCenterDialog : DialogFragment() {
    /**
     * These are assigned in initViews, and the layout listener and the size calculation read them,
     * so neither may run before onViewCreated.
     */
    private lateinit var cancelButton: TextView
    private lateinit var confirmButton: TextView

    companion object {
        fun newInstance(): TeenCenterDialog {
            return TeenCenterDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TeenCenterDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This blocks back-key and outside-touch dismissal, which leaves the two buttons as the
        // only exits.
        setCancelable(false)
        return inflater.inflate(R.layout.dialog_teen_center, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun initViews(view: View) {
        confirmButton = view.findViewById(R.id.confirmButton)
        cancelButton = view.findViewById(R.id.cancelButton)
        adjustButtonTextSize(view)
        confirmButton.setOnClickListener {
            TeenDialogHelper.onConfirm()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        cancelButton.setOnClickListener {
            TeenDialogHelper.onCancel()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * 处理两个文本的字体大小问题
     */
    private fun adjustButtonTextSize(view: View) {
        // 使用OnLayoutChangeListener确保在布局完成后立即计算
        confirmButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // The listener removes itself on the first call so the size is computed only once;
                // setting the text size and requesting layout below would otherwise fire it again.
                confirmButton.removeOnLayoutChangeListener(this)

                val minFontSize = calculateMinFontSize()
                // 设置两个按钮的字体大小
                confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, minFontSize)
                cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, minFontSize)
                // 立即强制重新布局
                view.findViewById<ConstraintLayout>(R.id.container).requestLayout()
                view.requestLayout()

            }
        })
    }

    /**
     * 动态计算按钮的最小可用字体大小
     */
    private fun calculateMinFontSize(): Float {
        val confirmText = confirmButton.text.toString()
        val cancelText = cancelButton.text.toString()

        // This is the text width available inside the confirm button, and it is also used to fit
        // the cancel label.
        val buttonWidth = confirmButton.width - confirmButton.paddingLeft -
                confirmButton.paddingRight

        val maxFontSize =
            resources.getDimension(R.dimen.dialog_btn_max_textSize)

        val confirmWidth = calculateTextFitSize(
            confirmText,
            buttonWidth.toFloat(), maxFontSize
        )

        val cancelWidth = calculateTextFitSize(
            cancelText,
            buttonWidth.toFloat(), maxFontSize
        )

        // For example, with a 16 px maximum and a 12 px minimum, if the confirm label fits at 15
        // px and the cancel label at 13.5 px, both buttons get 13.5 px; any result below 12 px is
        // raised to 12 px.
        return maxOf(
            minOf(minOf(maxFontSize, confirmWidth), cancelWidth),
            resources.getDimension(R.dimen.dialog_btn_min_textSize)
        )
    }

    /**
     * 计算文本能适配的最大字体大小
     */
    private fun calculateTextFitSize(
        text: String, maxWidth: Float,
        maxFontSize: Float
    ):
            Float {
        // The search measures with the confirm button's own Paint and overwrites its textSize
        // along the way; the chosen size is applied afterwards through setTextSize.
        val paint = confirmButton.paint
        var fontSize = maxFontSize
        val minFontSize =
            resources.getDimension(R.dimen.dialog_btn_min_textSize)
        // The loop stops at the first size whose measured width fits, or once the size is no
        // longer above the minimum; in that second case the returned size may still be too wide
        // for the text.
        while (fontSize > minFontSize) {
            paint.textSize = fontSize
            if (paint.measureText(text) <= maxWidth) {
                break
            }
            fontSize -= 0.5f
        }
        return fontSize
    }

    override fun onStart() {
        super.onStart()
        // The window is 45% of the screen width, for example 486 px on a 1080 px wide display, and
        // its height wraps the content; the button width read in calculateMinFontSize depends on
        // this window width.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.45).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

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
}
