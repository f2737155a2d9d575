/*
 * Builds the About screen from the app's version name, build code and channel, plus a menu whose
 * items lead to other pages. onViewInit wires the views and starts the newest-version query on the
 * view model. onObserve then shows or hides the new-version badge from the boolean that
 * newestApkInfo publishes. A menu item of type 208 opens the privacy agreement revocation dialog.
 * Other items jump to their URL, or are only logged when they have none. The app icon and the
 * case-number text open the developer settings and an external record page.
 */
package com.solbeno.box.book.features.home.pkg.ui

import androidx.activity.viewModels
import androidx.core.view.isVisible

import cn.ralneza.android.core.base.appcompact.widget.extension.setOnQuickClickInTimeListener
import cn.ralneza.android.core.base.appcompact.widget.extension.setOnSingleClickListener
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.router.RouterManager

import com.blankj.utilcode.util.AppUtils
import com.solbeno.box.book.common.utils.AppBoxChannelCodeUtils
import com.solbeno.box.book.common.view.BaseActivity
import com.solbeno.box.book.common.viewmodel.JojoViewModelFactor
import com.solbeno.box.book.features.devtool.export.IFeatureDevToolPageService
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.databinding.ActivityFeatureAboutBinding
import com.solbeno.box.book.features.home.pkg.model.bean.UserCenterMenuItemInfo
import com.solbeno.box.book.features.home.pkg.model.repo.FeatureHomeRepo
import com.solbeno.box.book.features.home.pkg.ui.dialog.PrivacyAgreementRevocationDialog
import com.solbeno.box.book.features.home.pkg.ui.viewbinder.MenuSimpleTextViewBinder
import com.solbeno.box.book.features.home.pkg.utils.JServiceUtils
import com.solbeno.box.book.features.home.pkg.vm.FeatureAboutViewModel

class FeatureAboutActivity : BaseActivity<ActivityFeatureAboutBinding>() {

    /**
     * The factory runs only when the ViewModel store has no instance yet, so a new FeatureHomeRepo
     * is built once per ViewModel and not on every configuration change.
     */
    private val viewModel: FeatureAboutViewModel by viewModels {
        JojoViewModelFactor(
            FeatureHomeRepo()
        )
    }

    override fun onViewInit() {
        super.onViewInit()
        binding.viewAboutToolbar.setNavigationOnClickListener {
            finish()
        }
        viewModel.getNewestAppInfo()
        binding.tvVersion.text =
            resources.getString(R.string.me_about_version_format, AppUtils.getAppVersionName())
        // The numeric build code is shown as text, for example 123 becomes "123".
        binding.viewBuildInfo.content = AppUtils.getAppVersionCode().toString()
        binding.viewChannelInfo.content = AppBoxChannelCodeUtils.getChannelCode()
        binding.viewAboutMenu.setData(UserCenterMenuItemInfo.generateAboutJOJOUPMenuList())
        binding.viewAboutMenu.menuItemClickListener = (object :
            MenuSimpleTextViewBinder.OnItemClickListener {
            override fun onItemClick(item: UserCenterMenuItemInfo) {
                // Type 208 is handled here in the activity instead of through a jump URL.
                if (item.type == 208) {
                    showPrivacyDialog()
                } else {
                    val jumpUrl = item.jumpUrl
                    if (jumpUrl != null) {
                        JServiceUtils.jumpTo(this@FeatureAboutActivity, jumpUrl)
                    } else {
                        JoJoLogger.setTag("关于JOJO").i("jumpUrl is null")
                    }
                }
            }
        })

        // Tapping the icon 7 times within the interval opens the developer settings
        binding.ivIcon.setOnQuickClickInTimeListener({
            // instance() can return null, and then the taps have no effect.
            IFeatureDevToolPageService.instance()?.toDevSetting(this@FeatureAboutActivity)
        }, 7, 500L)

        binding.tvCaseNumber.setOnSingleClickListener {
            RouterManager.navigation(CASE_NUMBER_URL)
        }
    }

    private fun showPrivacyDialog() {
        PrivacyAgreementRevocationDialog(this).show()
    }

    override fun onObserve() {
        super.onObserve()
        viewModel.newestApkInfo.observe(this) {
            // true shows the new-version badge and false hides it.
            binding.tvNewVersion.isVisible = it
        }
    }

    companion object {
        private const val CASE_NUMBER_URL = "https://beian.miit.gov.cn/#/home"
    }
}
