/*
 * Runs, from a transparent activity, through the permission descriptions queued in
 * JoJoPermissionManager.toRequest and reports one overall result back to the manager.
 * systemPermissionResult is a small state machine that checkResult reads on every onResume, so an
 * answer from the system request is handled once the activity is back in front. takeAction takes
 * the next description and branches on its status: Granted skips to the next one, Limited shows an
 * in-app agree dialog, and Denied shows an explanation dialog before the system request. The flow
 * ends through finishAndCallback, and onDestroy also clears the recorded button and reports false.
 */
package cn.ralneza.android.core.common.permission.manager.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.ralneza.android.core.common.permission.JoJoPermission
import cn.ralneza.android.core.common.permission.bean.PermissionItem
import cn.ralneza.android.core.common.permission.define.PermissionButtonEnum
import cn.ralneza.android.core.common.permission.define.Status
import cn.ralneza.android.core.common.permission.manager.JoJoPermissionManager
import cn.ralneza.android.core.common.permission.manager.R
import cn.ralneza.android.core.common.permission.manager.bean.PermissionDesc
import cn.ralneza.android.core.common.permission.manager.ui.constant.PermissionDisplayParser
import cn.ralneza.android.core.common.permission.manager.ui.dialog.BaseDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.Utils

class PermissionRequestActivity : AppCompatActivity() {

    private lateinit var background: View
    private lateinit var container: View
    /**
     * Written by the system-request callbacks and the cancel path, and read only in checkResult.
     * It starts as RESULT_NOT_START so the first onResume loads the queue.
     */
    private var systemPermissionResult = RESULT_NOT_START
    /**
     * A local copy of the manager's queue, used from the front by takeAction.
     */
    private val permissionsToRequest: ArrayList<PermissionDesc> = arrayListOf()
    /**
     * The description being handled. takeAction sets it before any dialog or request reads it.
     */
    private lateinit var desc: PermissionDesc
    private var descDialog: BaseDialog? = null
    /**
     * True while paused, for example behind the system permission dialog, so taps on the
     * background then don't end the flow.
     */
    private var inPause = false
    private var showDetailRunnable: Runnable? = null

    companion object {
        private const val RESULT_ERROR = -1000
        private const val RESULT_NOT_START = -1
        private const val RESULT_NOT_RESULT = 0
        private const val RESULT_DENIED = 1
        private const val RESULT_GRANTED = 2

        /**
         * No extras are passed, and the work list is read from JoJoPermissionManager.toRequest on
         * the first resume.
         */
        fun requestPermission() {
            val activity = ActivityUtils.getTopActivity()
            activity.startActivity(
                Intent(activity, PermissionRequestActivity::class.java)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_request)
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        BarUtils.setStatusBarLightMode(this, true)
        background = findViewById(R.id.background)
        container = findViewById(R.id.container)
        // A tap outside the dialog area cancels the whole request with a false result.
        background.setOnClickListener {
            if (!inPause) {
                finishWithError()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        inPause = false
        // Runs on the first resume after onCreate and again after returning from the system dialog
        // or settings.
        checkResult()
    }

    override fun onPause() {
        super.onPause()
        inPause = true
    }

    override fun onDestroy() {
        super.onDestroy()
        JoJoPermissionManager.resultButtonClick(null)
        JoJoPermissionManager.onPermissionRequestResult(false)
    }

    private fun checkResult() {
        when (systemPermissionResult) {
            RESULT_ERROR -> finishWithError()
            RESULT_NOT_START -> {
                // Only on the first resume, because every later state differs from
                // RESULT_NOT_START.
                permissionsToRequest.addAll(JoJoPermissionManager.toRequest)
                takeAction()
            }

            RESULT_NOT_RESULT -> {
                // The system request has not answered yet: check once more shortly, then give up.
                systemPermissionResult = RESULT_ERROR
                // If a callback sets DENIED or GRANTED within these 500 ms, the retry handles it.
                // Otherwise the ERROR set just above makes it finish with false.
                container.postDelayed({ checkResult() }, 500)
            }

            RESULT_DENIED -> showGoSystemSettingDialog()
            // The system request was granted, so move on to the next queued description.
            RESULT_GRANTED -> takeAction()
        }
    }

    private fun takeAction() {
        // With two queued items that are both Granted, takeAction recurses twice and the third
        // call gets null, which finishes with true.
        val nextDesc = permissionsToRequest.removeFirstOrNull()
        if (nextDesc == null) {
            // 所有权限都已经获取完成。
            finishAndCallback(true)
        } else {
            desc = nextDesc
            val status = JoJoPermission.status(PermissionItem(desc.permission, desc.key))
            when (status) {
                Status.Granted -> {
                    takeAction()
                }

                // The in-app agree dialog is used here in place of a system request.
                Status.Limited -> {
                    requestPermission()
                }

                Status.Denied -> {
                    tryToRequestPermission()
                }
            }
        }
    }

    private fun tryToRequestPermission() {
        showDescDialog(desc) { result ->
            if (result) {
                // The button choice is recorded before the request starts or the flow finishes.
                JoJoPermissionManager.resultButtonClick(PermissionButtonEnum.RequestConfirm)
                requestSystemPermission()
            } else {
                JoJoPermissionManager.resultButtonClick(PermissionButtonEnum.RequestCancel)
                systemPermissionResult = RESULT_DENIED
                finishAndCallback(false)
            }
        }
    }

    private fun requestSystemPermission() {
        // The outcome is stored here and handled in checkResult() once the activity resumes.
        JoJoPermission.request(PermissionItem(desc.permission, desc.key),
            {
                // The first callback marks the request as started with no answer, and checkResult
                // then waits up to one retry.
                systemPermissionResult = RESULT_NOT_RESULT
            },
            {
                // Any status other than Denied counts as granted.
                systemPermissionResult = if (it == Status.Denied) {
                    RESULT_DENIED
                } else {
                    RESULT_GRANTED
                }
            }
        )
    }

    private fun showDescDialog(desc: PermissionDesc, action: ((Boolean) -> Unit)) {
        // Only one description dialog is kept, so an earlier one is dismissed first.
        hideDescDialog()
        // Null title or buttons fall back to default strings, but the description itself is
        // required.
        val title = getString(desc.title ?: R.string.permission_overview_activity_title)
        val content = getString(desc.description)
        val left = getString(desc.leftButton ?: R.string.permission_go_system_setting_not)
        val right = getString(desc.rightButton ?: R.string.permission_go_system_setting_ok)

        val displayContent = BaseDialog.DisplayContent(title, content, left, right)
        // The dialog is stored so hideDescDialog and finishWithError can dismiss it. The callback
        // hides it before passing the choice on.
        descDialog = BaseDialog.show(this, displayContent, false) { result ->
            hideDescDialog()
            action.invoke(result)
        }
    }

    private fun hideDescDialog() {
        descDialog?.dismiss()
        descDialog = null
    }

    private fun showGoSystemSettingDialog() {
        // When the manager turns this dialog off, a denial ends the flow at once with false.
        if (!JoJoPermissionManager.showSettingDialog) {
            finishAndCallback(false)
            return
        }
        val title = String.format(
            getString(R.string.permission_go_system_setting_title),
            PermissionDisplayParser.getDisplayName(desc.permission, this)
        )
        val content = PermissionDisplayParser.getSettingDesc(desc.permission, this)
        val left = getString(R.string.permission_go_system_setting_not)
        val right = getString(R.string.permission_go_system_setting_go)

        val displayContent = BaseDialog.DisplayContent(title, content, left, right)
        BaseDialog.show(this, displayContent, true) { confirm ->
            JoJoPermissionManager.resultButtonClick(
                if (confirm) {
                    PermissionButtonEnum.SettingConfirm
                } else {
                    PermissionButtonEnum.SettingCancel
                }
            )
            // Both choices end with false, even when the user goes to the settings screen.
            if (confirm) {
                openAppSetting()
            }
            finishAndCallback(false)
        }
    }

    private fun openAppSetting() {
        try {
            val intent = Intent()
            // NEW_TASK starts the settings screen in its own task, apart from this activity, which
            // finishes right after.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", Utils.getApp().packageName, null)
            startActivity(intent)
        } catch (ignore: Exception) {
        }
    }

    /**
     * A private in-app consent dialog, separate from the companion's requestPermission that starts
     * this activity.
     */
    private fun requestPermission() {
        val title = String.format(
            getString(R.string.permission_request_title),
            PermissionDisplayParser.getDisplayName(desc.permission, this)
        )
        val content = getString(desc.description)
        val left = getString(R.string.permission_request_disagree)
        val right = getString(R.string.permission_request_agree)

        val displayContent = BaseDialog.DisplayContent(title, content, left, right)
        BaseDialog.show(this, displayContent, true) { result ->
            onPermissionResponse(result)
        }
    }

    private fun onPermissionResponse(result: Boolean) {
        // The user's answer is saved for this item before the flow continues or stops.
        JoJoPermission.setPermission(PermissionItem(desc.permission, desc.key), result)
        // Posting runs the next step after the dialog callback has returned.
        container.post {
            if (result) {
                takeAction()
            } else {
                finishAndCallback(false)
            }
        }
    }

    private fun finishWithError() {
        hideDescDialog()
        finishAndCallback(false)
    }

    private fun finishAndCallback(result: Boolean) {
        // The result is reported before the activity finishes.
        JoJoPermissionManager.onPermissionRequestResult(result)
        finish()
    }
}
