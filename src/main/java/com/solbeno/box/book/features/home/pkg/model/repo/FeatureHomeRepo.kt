package com.solbeno.box.book.features.home.pkg.model.repo

import cn.ralneza.jaltetro.android.common.repository.data.info.FeatureHomeDialogInfo
import cn.ralneza.jaltetro.android.common.repository.web.WebRemoteRepository
import com.solbeno.box.book.common.retrofit.ICommonRemoteRepository
import io.reactivex.Observable

/**
 * @description:首页二级界面-仓库层
 */
class FeatureHomeRepo : SettingRepo() {

    fun getNewestAppInfo(packageName: String?, channel: String?) =
        ICommonRemoteRepository.getInstance().getNewestAppInfo(packageName, channel)

    fun getUserInfo() = ICommonRemoteRepository.getInstance().userInfo

    fun getHomeInfo() = ICommonRemoteRepository.getInstance().homeInfo

    fun getEmotionDialogInfo() = ICommonRemoteRepository.getInstance().emotionRecognitionDialogInfo

    fun getHomeCmsDialog() = ICommonRemoteRepository.getInstance().homeCmsDialog

    /**
     * This is the only call here that goes through WebRemoteRepository instead of the
     * ICommonRemoteRepository singleton.
     */
    fun refreshWebViewAvailableHost() = WebRemoteRepository.getMe().getJojoUpWebViewAvailableHost()

    /**
     * Same call as getNvWaConfig, with the config key fixed.
     */
    fun refreshFilingSwitch() = ICommonRemoteRepository.getInstance().getNuwaConfig("CYZCSRCPBAQ")

    fun getPopup(): Observable<FeatureHomeDialogInfo> {
        // The scene and position keys are fixed, and the middle argument is always null here.
        return ICommonRemoteRepository.getInstance().getDialog("HOME_PAGE", null, "global_popup")
    }

    fun getNvWaConfig(configKey:String) = ICommonRemoteRepository.getInstance().getNuwaConfig(configKey)
}
