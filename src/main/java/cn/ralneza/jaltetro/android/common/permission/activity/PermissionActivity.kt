/*
 * Shows a permission explanation dialog as its own activity, so code without an Activity can open
 * it. showDialog packs title, message, button text and type into extras and starts the activity
 * from the application context. onCreate then wires the two buttons, and setData fills the views
 * from those extras. A result listener, stored beforehand by showPermissionDialog, is consumed
 * once by whichever button is tapped. Back presses do nothing, so the dialog closes only through
 * its buttons.
 */
package cn.ralneza.jaltetro.android.common.permission.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import cn.ralneza.android.core.base.appcompact.app.BaseActivity
import cn.ralneza.android.core.base.appcompact.widget.extension.setOnSingleClickListener
import cn.ralneza.jaltetro.android.common.permission.R
import cn.ralneza.jaltetro.android.common.permission.util.PermissionDialogCallback
import com.blankj.utilcode.util.Utils

internal class PermissionActivity : BaseActivity() {
  private var permissionType = PERMISSION_TYPE_EXPLAIN

  companion object {
    private const val PERMISSION_INFO_BTN_RIGHT = "PERMISSION_INFO_MESSAGE_BTN_RIGHT"
    private const val PERMISSION_INFO_MESSAGE = "PERMISSION_INFO_MESSAGE"
    private const val PERMISSION_INFO_TITLE = "PERMISSION_INFO_TITLE"
    private const val PERMISSION_TYPE = "PERMISSION_TYPE"
    private const val PERMISSION_TYPE_EXPLAIN = "PERMISSION_TYPE_EXPLAIN"
    private const val PERMISSION_TYPE_SETTING = "PERMISSION_TYPE_SETTING"

    /**
     * One slot shared by all instances: a later showPermissionDialog call replaces an earlier
     * listener, which stays set until a button clears it.
     */
    private var callback: PermissionDialogCallback? = null
    fun showPermissionDialog(callback: PermissionDialogCallback?) {
      this.callback = callback
    }

    /**
     * 显示基础对话框
     * @param title 标题
     * @param message 内容
     * @param btnRight 右侧按钮提示信息
     */
    fun showDialog(
      title: String,
      message: String?,
      btnRight: String?,
      permissionType: String? = PERMISSION_TYPE_EXPLAIN
    ) {
      try {
        val app = Utils.getApp()
        val bundle = Bundle()
        bundle.putString(PERMISSION_INFO_TITLE, title)
        bundle.putString(PERMISSION_INFO_MESSAGE, message)
        bundle.putString(PERMISSION_INFO_BTN_RIGHT, btnRight)
        bundle.putString(PERMISSION_TYPE, permissionType)
        val intent = Intent(app, PermissionActivity::class.java)
        // Needed because the start uses the application context, which has no task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtras(bundle)
        app.startActivity(intent)
      } catch (e: Throwable) {
        e.printStackTrace()
        // If the launch throws, the caller is told "confirm" right away and the listener stays
        // stored.
        callback?.onConfirm()
      }
    }
  }

  override fun bindLayoutId() = R.layout.common_permission_acvivity_dialog


  override fun onCreate(savedInstanceState: Bundle?) {
    // Zero resources turn off the enter animation; this is called before super.onCreate.
    overridePendingTransition(0, 0)
    super.onCreate(savedInstanceState)
    val cancelBtn = findViewById<Button>(R.id.jojo_custom_dialog_cancel)
    cancelBtn?.setOnSingleClickListener {
      // also yields the old listener after nulling the field, so a second tap finds null and the
      // listener fires at most once.
      callback.also { callback = null }?.onCancel()
      finish()
    }
    val btnConfirm = findViewById<Button>(R.id.jojo_custom_dialog_yes)
    btnConfirm.setOnSingleClickListener {
      callback.also { callback = null }?.onConfirm()
      finish()
    }
    setData()
  }

  private fun setData() {
    intent?.run {
      findViewById<TextView>(R.id.tv_title)?.apply {
        // A missing title or message shows as empty text.
        text = getStringExtra(PERMISSION_INFO_TITLE) ?: ""
      }
      findViewById<TextView>(R.id.jojo_custom_dialog_tv)?.apply {
        text = getStringExtra(PERMISSION_INFO_MESSAGE) ?: ""
      }
      // With no button extra, the confirm button keeps its text from the layout.
      getStringExtra(PERMISSION_INFO_BTN_RIGHT)?.let {
        findViewById<Button>(R.id.jojo_custom_dialog_yes).text = it
      }
      permissionType = getStringExtra(PERMISSION_TYPE) ?: PERMISSION_TYPE_EXPLAIN
    }
  }

  override fun onDestroy() {
    super.onDestroy()
  }

  // 屏蔽返回键
  override fun onBackPressed() {
  }
}
