package cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.mini

import android.view.View
import android.view.ViewGroup
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager

/**
 * The guide laid over the mini-program login page: the provider's guide info is the guide's
 * layout id, inflated over the page content as its middle mask view.
 */
internal class MiniProgramLoginGuideHelper(
    private val guideInfo: Any,
    private val activity: MiniProgramLoginActivity,
) {
    var middleMastView: View? = null

    fun initGuideUi() {
        val layoutId = guideInfo as? Int ?: return
        if (middleMastView != null) return
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        middleMastView = activity.layoutInflater.inflate(layoutId, content, false).also { content.addView(it) }
    }

    companion object {
        /** A study device is one whose host hands the account pages its study settings. */
        fun isStudyDevice(): Boolean = AccountManager.me.accountUiConfig.studyConfig != null
    }
}
