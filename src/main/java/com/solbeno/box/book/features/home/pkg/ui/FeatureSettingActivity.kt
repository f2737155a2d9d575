/*
 * Shows a settings screen whose menu items are dispatched by numeric type: taps open log upload, a
 * restart confirmation or authorization management through IFeatureHomeService, and the type-304
 * switch goes through a permission request before FeatureSettingViewModel is told. The view model
 * supplies the menu list, the state-view status and a pair that, when its first value is false,
 * makes the activity set the switch back.
 */
package com.solbeno.box.book.features.home.pkg.ui

import androidx.activity.viewModels
import cn.ralneza.jaltetro.android.common.appcompact.widget.dialog.JoJoCustomDialog
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import com.solbeno.box.book.common.view.BaseActivity
import com.solbeno.box.book.common.view.stateview.StateViewBinding
import com.solbeno.box.book.common.view.widge.BoxCustomDialog
import com.solbeno.box.book.common.viewmodel.JojoViewModelFactor
import com.solbeno.box.book.features.home.export.IFeatureHomeService
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.databinding.ActivityFeatureSettingBinding
import com.solbeno.box.book.features.home.pkg.model.bean.UserCenterMenuItemInfo
import com.solbeno.box.book.features.home.pkg.model.bean.UserCenterSwitchItemInfo
import com.solbeno.box.book.features.home.pkg.ui.viewbinder.MenuSimpleTextViewBinder
import com.solbeno.box.book.features.home.pkg.utils.EmotionRecognitionPermissionUtils
import com.solbeno.box.book.features.home.pkg.vm.FeatureSettingViewModel
import com.solbeno.box.book.features.home.pkg.model.repo.FeatureSettingRepo

/**
 * 设置
 */
class FeatureSettingActivity: BaseActivity<ActivityFeatureSettingBinding>() {

    /**
     * Built lazily on first access, with a factory that receives a new FeatureSettingRepo.
     */
    private val viewModel by viewModels<FeatureSettingViewModel> { JojoViewModelFactor(FeatureSettingRepo()) }

    override fun onViewInit() {
        super.onViewInit()
        // 点击返回按钮
        binding.viewSettingToolbar.setNavigationOnClickListener {
            finish()
        }

        binding.viewAboutMenu.menuItemClickListener = (object : MenuSimpleTextViewBinder.OnItemClickListener {
            override fun onItemClick(item: UserCenterMenuItemInfo) {
                // Types other than 301, 302 and 303 fall through with no action.
                when(item.type) {
                    301 -> {
                        jumpUploadLog()
                    }

                    302 -> {
                        reloadApp()
                    }

                    303 -> {
                        jumpAuthorizationManagement()
                    }
                }
            }

            // Only type 304 is handled here; any other switch change is only logged.
            override fun onItemSwitchCheckChange(checked: Boolean, itemInfo: UserCenterSwitchItemInfo) {
                if (itemInfo.type == 304) {
                    changeEmotionRecognition(checked,itemInfo)
                } else {
                    JoJoLogger.setTag("设置模块").i("没有匹配到对应类型的按钮 itemInfo = $itemInfo")
                }
            }
        })
    }

    override fun onLoadData() {
        // The result is not returned here; it arrives through settingConfig and state, which
        // onObserve binds to the menu and the state view.
        viewModel.loadSetting()
    }

    override fun onObserve() {
        super.onObserve()
        viewModel.state.observe(this) {
            StateViewBinding.bindingStateView(binding.stateView,it)
        }
        viewModel.settingConfig.observe(this) {
            binding.viewAboutMenu.setData(it)
        }
        // The pair's first value gates the update: true leaves the switch as the user set it, and
        // false sets it to the opposite of the item's checked value, so checked = true becomes
        // updateSwitch(304, false).
        viewModel.updateEmotionRecognitionSwitch.observe(this) {
            if (it.first) {
                return@observe
            }
            changeEmotionSwitch(!it.second.checked)
        }
    }

    /**
     * 修改情绪识别开关
     */
    private fun changeEmotionSwitch(open: Boolean) {
        // Both branches pass the open flag straight to updateSwitch for type 304.
        if (open) {
            binding.viewAboutMenu.updateSwitch(304,true)
        } else {
            binding.viewAboutMenu.updateSwitch(304,false)
        }
    }

    /**
     * 修改情绪识别开关
     */
    private fun changeEmotionRecognition(checked: Boolean, itemInfo: UserCenterSwitchItemInfo) {
        // Turning the switch on asks for permission first, and the view model hears of the change
        // only if that succeeds; turning it off skips the permission step.
        if(checked) {
            EmotionRecognitionPermissionUtils.requestPermission(object : EmotionRecognitionPermissionUtils.RequestPermissionListener {
                override fun onSuccess() {
                    updateEmotionRecognition(itemInfo)
                }
                override fun onFailure() {
                    // When permission is refused, the switch is set back to off in the UI and the
                    // view model is never called.
                    changeEmotionSwitch(false)
                }
            })
        } else {
            updateEmotionRecognition(itemInfo)
        }
    }

    /**
     * 修改情绪识别开关
     */
    private fun updateEmotionRecognition(itemInfo: UserCenterSwitchItemInfo) {
        viewModel.changeEmotionSetting(itemInfo)
    }

    /**
     * 重启应用
     */
    fun reloadApp() {
        // 重启弹窗，点击确认 reloadApp
        BoxCustomDialog(this)
            .setTitleHide(true)
            .setContent(resources.getString(R.string.me_reload_app_content))
            .setButtonCancelContent(resources.getString(R.string.me_reload_cancel))
            .setButtonYesContent(resources.getString(R.string.me_reload_confirm))
            .setClickCallBack(object : JoJoCustomDialog.CustomDialogCallBack {
                override fun clickYes() {
                    // The safe call means nothing happens when no service instance is available;
                    // cancel has no action of its own.
                    IFeatureHomeService.instance()?.reloadApp(this@FeatureSettingActivity)
                }
                override fun clickCancel() {

                }
            })
            .show()
    }

    /**
     * 开始上传 log
     */
    fun jumpUploadLog() {
        // Like the other jumps, this does nothing when IFeatureHomeService.instance() returns
        // null.
        IFeatureHomeService.instance()?.startUploadLogActivity(this)
    }

    /**
     * 开始权限管理
     */
    fun jumpAuthorizationManagement() {
        IFeatureHomeService.instance()?.startAuthorizationManagementActivity(this)
    }
}
