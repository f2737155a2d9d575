/*
 * Home-page repository in which each method forwards to the shared remote repository or the web
 * repository and returns that call's result unchanged. The emotion-toggle and settings calls are
 * inherited from SettingRepo.
 */
package com.solbeno.box.book.features.home.pkg.model.repo

import cn.ralneza.jaltetro.android.common.repository.data.info.FeatureHomeDialogInfo
import cn.ralneza.jaltetro.android.common.repository.web.WebRemoteRepository
import com.solbeno.box.book.common.retrofit.ICommonRemoteRepository
import io.reactivex.Observable

/**
 * @description:首页二级界面-仓库层
 */
class FeatureHomeRepo : SettingRepo() {

    /**
     * A null package name or channel is sent as an empty string via orEmpty().
     */
    fun getNewestAppInfo(packageName: String?, channel: String?) =
        ICommonRemoteRepository.instance.getNewestAppInfo(packageName.orEmpty(), channel.orEmpty())

    fun getUserInfo() = ICommonRemoteRepository.instance.getUserInfo()

    fun getHomeInfo() = ICommonRemoteRepository.instance.getHomeInfo()

    fun getEmotionDialogInfo() = ICommonRemoteRepository.instance.getEmotionRecognitionDialogInfo()

    fun getHomeCmsDialog() = ICommonRemoteRepository.instance.getHomeCmsDialog()

    fun refreshWebViewAvailableHost() = WebRemoteRepository.getMe().getJojoUpWebViewAvailableHost()

    /**
     * The filing switch is read through getNuwaConfig with a fixed key; getNvWaConfig below passes
     * any key.
     */
    fun refreshFilingSwitch() = ICommonRemoteRepository.instance.getNuwaConfig("CYZCSRCPBAQ")

    fun getPopup(): Observable<FeatureHomeDialogInfo> {
        // Uses fixed page and popup-type strings and passes null for the middle argument.
        return ICommonRemoteRepository.instance.getDialog("HOME_PAGE", null, "global_popup")
    }

    fun getNvWaConfig(configKey:String) = ICommonRemoteRepository.instance.getNuwaConfig(configKey)
}
