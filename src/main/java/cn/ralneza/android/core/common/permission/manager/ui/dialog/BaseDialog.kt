package cn.ralneza.android.core.common.permission.manager.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.ralneza.android.core.common.permission.manager.R

/**
 * The permission pages' two-button dialog (title, content, negative and positive button).
 * [showPanel] true shows it on the full dialog panel, false on the lighter description panel.
 * The callback gets true for the positive button, false for the negative one.
 */
class BaseDialog private constructor(
    activity: Activity,
    private val content: DisplayContent,
    private val showPanel: Boolean,
    private val callback: (Boolean) -> Unit
) : Dialog(activity, R.style.TransparentTheme) {

    data class DisplayContent(
        val title: String,
        val content: String,
        val left: String,
        val right: String
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_base)
        setCancelable(false)
        findViewById<View>(R.id.dialog_panel).setBackgroundResource(
            if (showPanel) R.drawable.shape_dialog_panel else R.drawable.shape_dialog_desc_panel
        )
        findViewById<TextView>(R.id.dialog_title).text = content.title
        findViewById<TextView>(R.id.dialog_content).text = content.content
        findViewById<TextView>(R.id.dialog_negative).apply {
            text = content.left
            setOnClickListener { dismiss(); callback(false) }
        }
        findViewById<TextView>(R.id.dialog_positive).apply {
            text = content.right
            setOnClickListener { dismiss(); callback(true) }
        }
    }

    companion object {
        fun show(
            activity: Activity,
            content: DisplayContent,
            showPanel: Boolean,
            callback: (Boolean) -> Unit
        ): BaseDialog {
            val dialog = BaseDialog(activity, content, showPanel, callback)
            dialog.show()
            return dialog
        }
    }
}
