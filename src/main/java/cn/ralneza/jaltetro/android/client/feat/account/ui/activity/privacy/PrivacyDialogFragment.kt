/*
 * Shows a non-cancelable "agree to agreements" dialog and reports the user's choice as true or
 * false through a result callback. showPrivacyDialog puts the button text, the wrapped page
 * sensor, an optional extra agreement and the listener into fields before show(), so onCreate and
 * onViewCreated can read them. onViewCreated fills the layout from the configured
 * PrivacyDialogProvider. It merges the optional extra agreement into the global privacy
 * configuration before rendering the clickable agreement text. The remaining overrides forward
 * lifecycle and visibility changes to the Sensors Analytics fragment tracker.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.activity.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import cn.ralneza.jaltetro.android.client.feat.account.basic.buried.PageSensor
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.R
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.setOnSingleClickListener
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.PrivacyAgreementConfigurationArg
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.PrivacyCheckboxMode
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.PrivacyConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.renderPrivacyAgreement
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.privacy.PrivacyDialogProvider

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper

/**
 * 同意协议弹框
 */
class PrivacyDialogFragment : DialogFragment() {
    /**
     * Overrides the left button label when non-null. Otherwise the layout's own text is kept.
     */
    private var leftBtnText: String? = null
    private var pageSensor: PageSensor? = null

    /**
     * An agreement placed in front of the globally configured ones for this dialog only.
     */
    private var prePrivacyAgreement: PrivacyAgreementConfigurationArg? = null
    /**
     * Receives false from the left button and true from the right button, just before the dialog
     * dismisses itself.
     */
    private var resultListener: ((Boolean) -> Unit)? = null
    private lateinit var uiProvider: PrivacyDialogProvider
    private lateinit var btnLeft: Button
    private lateinit var btnRight: View
    private lateinit var tvDesc: TextView
    private lateinit var tvAgreementAll: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_AccountSDK_Dialog)
        uiProvider = AccountManager.me.accountUiConfig.privacyDialogProvider
        // The wrapped sensor is already set here, because showPrivacyDialog fills the fields
        // before show() triggers onCreate.
        pageSensor?.elementView("")
        isCancelable = false
        // A dialog recreated from saved state (rotation, process restore) has lost the fields set
        // by showPrivacyDialog, so the choice could not reach its caller: it closes instead.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(uiProvider.getLayoutId(), container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnLeft = view.findViewById<Button>(uiProvider.getLeftButtonTd())
        leftBtnText?.let {
            btnLeft.text = it
        }
        btnRight = view.findViewById<View>(uiProvider.getRightButtonTd())
        tvDesc = view.findViewById<TextView>(uiProvider.getContentTextViewId())
        tvAgreementAll = view.findViewById<TextView>(uiProvider.getAgreementTextViewId())
        // Both buttons report their result before dismissing. dismissAllowingStateLoss avoids a
        // crash if the click lands after state has been saved.
        btnLeft.setOnSingleClickListener {
            pageSensor?.elementClick("取消")
            resultListener?.invoke(false)
            dismissAllowingStateLoss()
        }
        btnRight.setOnSingleClickListener {
            pageSensor?.elementClick("同意")
            resultListener?.invoke(true)
            dismissAllowingStateLoss()
        }
        // A local copy, so merging the extra agreement never changes the shared AccountManager
        // configuration.
        var privacyConfiguration = AccountManager.me.accountUiConfig.privacyConfiguration
        prePrivacyAgreement?.let {
            val list = listOf(it)
            // With no global configuration, the text becomes the "agree" string followed by the
            // extra agreement's name, and that agreement is the only link.
            privacyConfiguration = if (privacyConfiguration == null) {
                val privacyContent = getString(R.string.account_dialog_privacy_agree) + it.name
                PrivacyConfiguration(privacyContent, list)
            } else {
                // Every case-sensitive occurrence of the first existing agreement name gets the
                // extra name put in front. For example, content "Read 《A》" with first arg 《A》 and
                // extra 《P》 becomes "Read 《P》《A》", with args [《P》, 《A》]. This assumes the existing
                // configuration has at least one arg.
                val privacyContent = privacyConfiguration!!.privacyContent.replace(
                    privacyConfiguration!!.args[0].name,
                    "${it.name}${privacyConfiguration!!.args[0].name}",
                    false
                )
                // The extra agreement goes first so the argument order matches the order of the
                // names in the rewritten text.
                val args = arrayListOf<PrivacyAgreementConfigurationArg>()
                args.addAll(list)
                args.addAll(privacyConfiguration!!.args)
                PrivacyConfiguration(privacyContent, args)
            }
        }
        // The "all agreements" line is shown only when the login checkbox mode is DOUBLE.
        tvAgreementAll.visibility =
            if (AccountManager.me.accountUiConfig.loginPrivacyCheckboxMode != PrivacyCheckboxMode.DOUBLE) View.GONE else View.VISIBLE
        tvAgreementAll.text = getString(R.string.account_agreement_all_privacy)
        // If there is no configuration and no extra agreement, the description view is left as the
        // layout defines it.
        privacyConfiguration?.renderPrivacyAgreement(tvDesc)

        // Reports the view's creation to the Sensors Analytics autotrack helper, just as the
        // overrides below report hidden changes, pause, resume and user-visible hints.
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

    companion object {
        /**
         * All arguments go into instance fields rather than a Bundle, so they exist only on the
         * instance created here.
         */
        fun showPrivacyDialog(
            fm: FragmentManager,
            leftBtnText: String? = null,
            pageSensor: PageSensor? = null,
            prePrivacyAgreement: PrivacyAgreementConfigurationArg? = null,
            result: ((Boolean) -> Unit)? = null
        ) {
            PrivacyDialogFragment().apply {
                resultListener = result
                this.prePrivacyAgreement = prePrivacyAgreement
                this.leftBtnText = leftBtnText
                pageSensor?.let {
                    // The caller's sensor is wrapped with the dialog's own name as a suffix, so
                    // views and clicks are recorded for this dialog.
                    this.pageSensor = PageSensor.wrapperPageSensorEndFix(
                        it,
                        "同意协议弹框"
                    )
                }
            }.show(fm, "PrivacyDialogFragment")
        }
    }
}
