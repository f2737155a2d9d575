/*
 * Checks whether the installed app is the newest release: getNewestAppInfo asks the repository for
 * the latest app info for this package and channel code. It posts true to newestApkInfo when the
 * local version code is at least the server's.
 */
package com.solbeno.box.book.features.home.pkg.vm

import androidx.lifecycle.MutableLiveData

import cn.ralneza.android.core.base.util.AppChannelCodeUtils

import com.blankj.utilcode.util.AppUtils
import com.solbeno.box.book.common.viewmodel.BaseStateViewModel
import com.solbeno.box.book.features.home.pkg.model.repo.FeatureHomeRepo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FeatureAboutViewModel(repo: FeatureHomeRepo) : BaseStateViewModel<FeatureHomeRepo>(repo) {

    val newestApkInfo = MutableLiveData<Boolean>()

    fun getNewestAppInfo() {
        val observable = repo.getNewestAppInfo(AppUtils.getAppPackageName(), AppChannelCodeUtils.getChannelCode())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                newestApkInfo.postValue(AppUtils.getAppVersionCode() >= (t.versionCode ?: Integer.MIN_VALUE))
            }, { })
        bindLife(observable)
    }
}
