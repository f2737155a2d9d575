/*
 * Shows the user center page: a profile card, a menu list built locally, and a logout button, with
 * the activity itself handling clicks from the card and the menu. The profile arrives through the
 * view model's userBabyInfo LiveData. onLoadData asks for the cached copy, and onResume also
 * requests the server copy while the user is logged in. Menu items either open a clear-cache
 * dialog or follow their jumpUrl. Logout waits for the account logout job if there is one, then
 * runs the login service's cleanup and opens HomeRouterPatchActivity.
 */
package com.solbeno.box.book.features.home.pkg.ui

import android.content.Intent
import androidx.activity.viewModels
import cn.ralneza.android.core.base.util.ClipboardUtils
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.common.appcompact.widget.dialog.JoJoCustomDialog
import cn.ralneza.jaltetro.android.common.environment.utils.AddSwitcherUtil
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserBabyInfo
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.solbeno.box.book.common.view.BaseActivity
import com.solbeno.box.book.common.view.widge.BoxCustomDialog
import com.solbeno.box.book.common.viewmodel.JojoViewModelFactor
import com.solbeno.box.book.features.home.export.IFeatureHomeService
import com.solbeno.box.book.features.home.pkg.HomeRouterPatchActivity
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.databinding.ActivityFeatureMineBinding
import com.solbeno.box.book.features.home.pkg.model.bean.UserCenterMenuItemInfo
import com.solbeno.box.book.features.home.pkg.model.repo.FeatureMeRepo
import com.solbeno.box.book.features.home.pkg.ui.view.UserInfoCardView
import com.solbeno.box.book.features.home.pkg.ui.viewbinder.MenuSimpleTextViewBinder
import com.solbeno.box.book.features.home.pkg.utils.JServiceUtils
import com.solbeno.box.book.features.home.pkg.vm.FeatureMyPageViewModel
import com.solbeno.box.book.features.login.export.IFeatureLoginService
import com.braronix.commonres.widget.toast.ToastUtil
import com.braronix.commonsdk.utils.CacheCleanManager

class FeatureMineActivity : BaseActivity<ActivityFeatureMineBinding>(), MenuSimpleTextViewBinder.OnItemClickListener, UserInfoCardView.UserInfoItemClickListener {

    /**
     * Created lazily on first access, through a factory that wraps a new FeatureMeRepo.
     */
    private val viewModel: FeatureMyPageViewModel by viewModels(factoryProducer = { JojoViewModelFactor(FeatureMeRepo()) })

    override fun onViewInit() {
        with(binding) {
            binding.viewUserCenterToolbar.setNavigationOnClickListener {
                onBackPressed()
            }
            // The card reports copy-UID and edit-profile clicks here, and the menu reports item
            // clicks to onItemClick.
            binding.viewUserInfoCard.itemClickListener = this@FeatureMineActivity
            binding.viewUserCenterMenu.menuItemClickListener = this@FeatureMineActivity
            btnLogout.setOnClickListener {
                showLogoutDialog()
            }
        }
        //debug 环境添加切换
        if (AppUtils.isAppDebug()) {
            addEnvironmentSwitcherButton()
        }
        // The menu list comes straight from generateUserCenterMenuList, not from the view model.
        refreshMenuInfo()
    }

    override fun onLoadData() {
        super.onLoadData()
        // The cached profile comes back through the userBabyInfo observer, not as a return value.
        viewModel.loadUserBabyInfoFromCache()
    }

    override fun onObserve() {
        super.onObserve()
        // The observer is tied to this activity's lifecycle, so the card updates only while the
        // activity is started and stops at destroy.
        viewModel.userBabyInfo.observe(this) {
            refreshUserInfo(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume. It is skipped entirely when no user is logged in.
        if (UserStorage.me.isLogin()) {
            viewModel.requestUserInfoForToken()
        }
    }

    private fun refreshUserInfo(userInfo: UserBabyInfo) {
        binding.viewUserInfoCard.refreshUserInfo(userInfo)
    }
    private fun refreshMenuInfo() {
        binding.viewUserCenterMenu.setData(UserCenterMenuItemInfo.generateUserCenterMenuList())
    }

    /**
     * 清除缓存弹窗
     */
    private fun showClearCacheDialog() {
        BoxCustomDialog(this).setTitleHide(true)
            .setContent(getString(R.string.me_clear_cache_content))
            .setButtonYesContent(getString(R.string.me_clear_cache_confirm))
            .setButtonCancelContent(getString(R.string.me_clear_cache_cancel))
            .setClickCallBack(object : JoJoCustomDialog.CustomDialogCallBack {
                override fun clickYes() {
                    // Success is shown right after clearAllCache returns, without checking any
                    // result.
                    CacheCleanManager.clearAllCache()
                    ToastUtil.showSuccess(getString(R.string.me_clear_cache_success))
                    JoJoLogger.setTag("设置模块").e("清除缓存")
                }
                override fun clickCancel() {

                }
            })
            .show()
    }

    private fun showLogoutDialog() {
        val logoutDialog = BoxCustomDialog(this@FeatureMineActivity).setTitleHide(true)
            .setContent(getString(R.string.me_logout_content))
            .setButtonYesContent(getString(R.string.me_logout_confirm))
            .setButtonCancelContent(getString(R.string.me_logout_cancel))
            .setClickCallBack(object : JoJoCustomDialog.CustomDialogCallBack {
                override fun clickYes() {
                    //统一调用大网退出登录
                    AccountCoreManager.me.logoutCallUcInterface()?.let{ job ->
                        job.invokeOnCompletion {
                            onLogoutCallUcSuccess()
                        }
                    } ?: onLogoutCallUcSuccess()
                }

                override fun clickCancel() {

                }
            })
        // The navigation bar is hidden again whenever the dialog closes, whether by confirm,
        // cancel or dismiss.
        logoutDialog.setOnDismissListener {
            BarUtils.setNavBarVisibility(this@FeatureMineActivity, false)
        }
        logoutDialog.show()
    }
    /**
     * 大网退出登录回调
     *（没网或者大网退出异常也走这里）
     */
    private fun onLogoutCallUcSuccess() {
        // If the login service instance is null, its cleanup is skipped but the navigation still
        // happens.
        IFeatureLoginService.instance()?.logOutExtDo()
        startActivity(Intent(this, HomeRouterPatchActivity::class.java))
    }

    override fun onItemClick(item: UserCenterMenuItemInfo) {
        // Items of type 106 open the clear-cache dialog. Any other item navigates by its jumpUrl,
        // and a null jumpUrl is only logged at info level.
        if (item.type == 106){
            showClearCacheDialog()
        } else {
            if (item.jumpUrl != null) {
                JServiceUtils.jumpTo(this, item.jumpUrl!!)
            } else {
                JoJoLogger.setTag("个人中心").i("跳转url为空 $item")
            }
        }
    }
    override fun onCopyUidClick() {
        // The numeric user id is copied as text, and a long toast confirms it.
        ClipboardUtils.copyText(UserStorage.me.getUserId().toString())
        ToastUtils.showLong(getString(R.string.home_feat_copy_uid_success))
    }
    override fun onEditPersonalInfo() {
        // Nothing happens if the home service instance is null.
        IFeatureHomeService.instance()?.startPersonalInfoActivity(this)
    }

    private fun addEnvironmentSwitcherButton() {
        // 添加环境切换按钮
        val llSwitchEntranceView = binding.llSwitchEntranceView
        // The switcher entry is placed inside the llSwitchEntranceView container from the layout.
        AddSwitcherUtil.addSwitchEntranceView(llSwitchEntranceView)
    }

}
