/*
 * Loads the guest-mode step list from the repository into stepList. The stream is subscribed as
 * returned, with no scheduler applied here, and failures are only logged.
 */
package com.solbeno.box.book.features.home.pkg.vm

import androidx.lifecycle.MutableLiveData

import cn.ralneza.jaltetro.android.common.logger.JoJoLogger

import com.solbeno.box.book.common.viewmodel.BaseViewModel
import com.solbeno.box.book.features.home.pkg.model.bean.GuestStepInfo
import com.solbeno.box.book.features.home.pkg.model.repo.FeatureGuestRepo

class FeatureGuestStepViewModel(repo: FeatureGuestRepo) : BaseViewModel<FeatureGuestRepo>(repo) {

    val stepList = MutableLiveData<List<GuestStepInfo>>()

    fun loadData() {
        bindLife(repo.getStepListData()
                .subscribe({
                    // stepList is set through value, so this callback must run on the main thread.
                    stepList.value = it
                }, {
                    it.printStackTrace()
                    JoJoLogger.setTag("游客模式").i("获取体验环节列表失败：${it.message}")
                }))
    }

}
