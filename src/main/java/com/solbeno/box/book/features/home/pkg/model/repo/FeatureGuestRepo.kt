package com.solbeno.box.book.features.home.pkg.model.repo

import cn.ralneza.jaltetro.android.base.network.retrofit.adapter.rxjava2.RxJava2Util
import com.solbeno.box.book.common.repository.BaseRepo
import com.solbeno.box.book.common.utils.GuestUtils
import com.solbeno.box.book.features.home.pkg.model.bean.GuestStepInfo
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable

/**
 * 游客模块-仓库层
 */
class FeatureGuestRepo : BaseRepo() {

    /**
     * fromCallable() defers reading stepList until subscription, so the asset is read on the
     * io scheduler. io2main also delivers the emission on the main thread.
     */
    fun getStepListData(): Observable<List<GuestStepInfo>>
        = Observable.fromCallable { stepList }
            .compose(RxJava2Util.io2main())

    /**
     * Custom getter: each access re-reads and re-parses home_config.json into a new list. Null
     * icons stay null; other icons become full asset paths.
     */
    val stepList: List<GuestStepInfo> get()
        = GuestUtils.readResJson2Obj<List<GuestStepInfo>>(RES_STEP_LIST_ASSET,
            object : TypeToken<List<GuestStepInfo>>(){}.type)
            .also { steps ->
                steps.forEach { info ->
                    info.icon?.let{ info.icon = GuestUtils.generateFullAssetPath(it) }
                }
            }

    companion object{
        private const val RES_STEP_LIST_ASSET = "home_config.json"
    }
}
