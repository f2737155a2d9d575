/*
 * Shows the privacy-consent dialog and acts on the user's choice. The description is built from
 * text pieces and links, each link opening its policy page in the browser or the in-app web page.
 * Declining exits the app. Accepting records consent, enables HTTP DNS, starts the crash
 * experiment and dismisses the dialog, and only then calls sureListener. The dialog cannot be
 * cancelled, so only its two buttons close it. The lifecycle overrides pass visibility changes to
 * the Sensors tracking helper.
 */
package com.solbeno.box.book.features.login.pkg.policy

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.ralneza.android.core.base.appcompact.widget.extension.setOnSingleClickListener
import cn.ralneza.android.core.common.ab.crash_experiment.ICrashFactoryHelper
import cn.ralneza.jaltetro.android.common.repository.basic.data.database.PrivacyPolicyRepository
import cn.ralneza.jaltetro.android.common.repository.basic.storage.HttpDnsInfoStorage
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SpanUtils
import com.solbeno.box.book.common.R as CommonR
import com.solbeno.box.book.features.login.pkg.R
import com.solbeno.box.book.features.login.export.PolicyConstants
import com.solbeno.box.book.features.login.pkg.util.JumpUtils
import com.solbeno.box.book.features.web.export.IFeatureWebPageService
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.braronix.commonsdk.utils.AppManager

/**
 * 隐私政策用户同意提示框
 */
class PrivacyPolicyDialogFragment(
    private var sureListener: (()-> Unit)? = null
): DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, CommonR.style.BaseDialog)
        // A dialog recreated from saved state (rotation, process restore) has lost sureListener, so
        // consent could not reach its caller: it closes instead.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return  inflater.inflate(
            R.layout.feature_login_fragment_privacy_policy,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Plain text and links alternate in a fixed order, and each appendUrlText link is tied to
        // its policy constant. Reordering these calls changes both the sentence and where each
        // link points.
        SpanUtils
            .with(view.findViewById<TextView>(R.id.tv_desc))
            .append(getString(R.string.feature_login_privacy_policy_dialog_content_1))
            .appendUrlText(getString(R.string.feature_login_user_service_agreement), PolicyConstants.POLICY_C_USER)
            .appendUrlText(getString(R.string.feature_login_user_privacy_agreement), PolicyConstants.POLICY_C_PRIVACY)
            .appendUrlText(getString(R.string.feature_login_child_privacy_agreement), PolicyConstants.POLICY_CHILD_PRIVACY)
            .append(getString(R.string.feature_login_privacy_policy_dialog_content_2))
            .appendUrlText(getString(R.string.feature_login_user_privacy_agreement_summary), PolicyConstants.POLICY_C_PRIVACY_SUMMARY)
            .append(getString(R.string.feature_login_privacy_policy_dialog_content_3))
            .appendUrlText(getString(R.string.feature_login_three_sdk_explain), PolicyConstants.POLICY_THIRD_PARTY)
            .appendUrlText(getString(R.string.feature_login_user_personal_information_collection_checklist), PolicyConstants.POLICY_PERSONAL_BEFORE_LOGIN)
            .appendUrlText(getString(R.string.feature_login_permissions_explain), PolicyConstants.POLICY_PERMISSION_PRIVACY)
            .append(getString(R.string.feature_login_privacy_policy_dialog_content_4))
            .append(getString(R.string.feature_login_privacy_policy_dialog_4))
            .create()


        val btnLeft: Button = view.findViewById(R.id.btn_left)
        val btnRight: Button = view.findViewById(R.id.btn_right)

        // Declining calls exitApp at once, and sureListener is not called.
        btnLeft.setOnSingleClickListener { navToMain(false) }
        btnRight.setOnSingleClickListener {
            // navToMain(true) saves consent and dismisses the dialog before sureListener runs, so
            // the caller sees consent already recorded.
            navToMain(true)
            sureListener?.invoke()
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * setClickSpan applies to the text just appended, so each title becomes a brown link without
     * an underline that opens its own URL.
     */
    private fun SpanUtils.appendUrlText(text: String, url: String): SpanUtils {

        return append(text)
            .setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#6B410B")
                    ds.isUnderlineText = false

                }
                override fun onClick(widget: View) {
                    // 判断是否是学习机 先做特殊处理
                    if (DeviceUtils.getManufacturer() == "EEBBK"){
                        JumpUtils.jumpToBrowser(requireContext(), url)
                    }else{
                        // 其他机型直接用webk加载
                        IFeatureWebPageService.instance()?.openUrl(this@PrivacyPolicyDialogFragment.context, url)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }
            })
    }

    /**
     * Consent is written before HTTP DNS and the crash experiment are turned on, and the dialog is
     * dismissed only after these steps.
     */
    private fun navToMain(isAllow: Boolean) {
        if (!isAllow) {
            AppManager.getInstance().exitApp()
        } else {
            //去同意隐私政策
            PrivacyPolicyRepository.getInstance(requireActivity()).privacyPolicyShown = isAllow
            // http dns 合规开关
            HttpDnsInfoStorage.me.changeHttpDnsOpen(true)
            ICrashFactoryHelper().initCrashExperiment()
            dismiss()
        }
    }

    /**
     * Setting the dialog as non-cancelable means back presses and touches outside it do nothing.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This and the next three overrides report each visibility change to the Sensors tracking
        // helper, so the analytics stay in step with the fragment's state.
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
