/*
 * Holds the upgrade screen's state as LiveData for observers. initData stores the version info at
 * once, then posts a progress of 0, the WAITING_DOWN state and the version message as the
 * description.
 */
package com.braronix.jojo.read.featureUpgrade.pkg.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.ralneza.jaltetro.android.common.upgrade.network.bean.NewVersionInfo

import com.braronix.jojo.read.featureUpgrade.pkg.bean.UpgradeActivityState

import io.reactivex.disposables.CompositeDisposable

class UpgradeViewModel:ViewModel(){

    val upgradeDesc = MutableLiveData<String>()

    val progress = MutableLiveData<Int>()

    //记录当前状态，是否是生成安装包
    val state = MutableLiveData<UpgradeActivityState>()

    //是否有本地安装包
    val localFileExist = MutableLiveData<Boolean>()


    val upgradeInfoData = MutableLiveData<NewVersionInfo>()

    private var mCompositeDisposable = CompositeDisposable()



    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.clear()
    }

    fun initData(upgradeInfo: NewVersionInfo) {
        upgradeInfoData.value = upgradeInfo
        return2UpgradeInclude()
        // Reads upgradeInfoData.value, so it must run after the direct assignment above; nothing
        // is posted when the message is null.
        initDesc()
    }

    private fun return2UpgradeInclude() {
        progress.postValue(0)
        state.postValue(UpgradeActivityState.WAITING_DOWN)
    }

    private fun initDesc() {
        upgradeInfoData.value?.message?.let {
            upgradeDesc.postValue(it)
        }
    }
}
