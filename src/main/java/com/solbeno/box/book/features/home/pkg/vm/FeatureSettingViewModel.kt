/*
 * Builds the settings menu list and syncs the emotion-recognition switch to the server.
 * loadSetting fills settingConfig synchronously between the base class's loading and content
 * states. changeEmotionSetting reports each server result as a success flag paired with the item,
 * which lets the page react to the outcome.
 */
package com.solbeno.box.book.features.home.pkg.vm

import androidx.lifecycle.MutableLiveData
import cn.ralneza.jaltetro.android.base.network.retrofit.adapter.rxjava2.RxJava2Util
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import com.solbeno.box.book.common.viewmodel.BaseStateViewModel
import com.solbeno.box.book.features.home.pkg.model.bean.UserCenterMenuItemInfo
import com.solbeno.box.book.features.home.pkg.model.bean.UserCenterSwitchItemInfo
import com.solbeno.box.book.features.home.pkg.model.repo.FeatureSettingRepo

class FeatureSettingViewModel(settingRepo: FeatureSettingRepo) :
    BaseStateViewModel<FeatureSettingRepo>(settingRepo) {

    // 是否是第一次加载，首次加载不显示loading状态
    var isFirstLoad: Boolean = false

    // 情绪识别开关的更新
    val updateEmotionRecognitionSwitch =
        MutableLiveData<Pair<Boolean, UserCenterSwitchItemInfo>>()

    val settingConfig = MutableLiveData<List<UserCenterMenuItemInfo>>()

    // 请求设置配置
    fun loadSetting() {
        // isFirstLoad defaults to false, so loading is shown unless the caller sets it to true
        // first.
        if (!isFirstLoad) {
            showLoading()
        }
        // 生成设置菜单列表
        settingConfig.value = UserCenterMenuItemInfo.generateSettingMenuList()
        showContent()
    }

    /**
     * 变动情绪识别开关，更新到服务端
     */
    fun changeEmotionSetting(itemInfo: UserCenterSwitchItemInfo) {
        // Checked maps to 1 and unchecked to 2.
        val switchStatus = if (itemInfo.checked) 1 else 2
        repo.updateEmotionRecognitionSetting(switchStatus)
            .compose(RxJava2Util.io2main())
            .subscribe({
                // The item is returned with true on success or false on failure, so the page can
                // keep or restore the switch state.
                updateEmotionRecognitionSwitch.value = Pair(true, itemInfo)
            }, { throwable ->
                updateEmotionRecognitionSwitch.value = Pair(false, itemInfo)
                JoJoLogger.setTag("设置模块")
                    .i("情绪识别开关更新失败 $throwable")
            })
            .bindLife()
    }

}
