/*
 * Loads course cards from the home info. loadData takes the first card group of type 6, maps its
 * cards to HomeCardCourseBean and publishes them in cardList. The loading state is shown only
 * until the first success. A failure offers a retry, except for token errors, which only reset
 * that success flag.
 */
package com.solbeno.box.book.features.home.pkg.vm

import androidx.lifecycle.MutableLiveData

import cn.ralneza.jaltetro.android.base.network.retrofit.adapter.rxjava2.RxJava2Util
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.ktx.isTokenError
import cn.ralneza.jaltetro.android.common.repository.basic.network.rx.BaseResponseRxMapper

import com.solbeno.box.book.common.utils.LoadingStateUtil
import com.solbeno.box.book.common.viewmodel.BaseStateViewModel
import com.solbeno.box.book.features.home.pkg.model.bean.BaseHomeCard
import com.solbeno.box.book.features.home.pkg.model.bean.HomeCardCourseBean
import com.solbeno.box.book.features.home.pkg.model.repo.FeatureFreeCourseRepo

@Suppress("CheckResult")
class FeatureFreeCourseViewModel(repo: FeatureFreeCourseRepo) :
    BaseStateViewModel<FeatureFreeCourseRepo>(repo) {

    private var firstLoadSuccess = false

    val cardList = MutableLiveData<List<BaseHomeCard>>()

    /**
     * 加载赠课数据
     */
    fun loadData() {
        if (!firstLoadSuccess) {
            showLoading()
        }
        bindLife(repo.getHomeInfo()
            .compose(LoadingStateUtil.limitLoadingShow())
            .compose(RxJava2Util.io2main())
            .subscribe({
                // 只获取类型为 6 的卡片
                val cardInfo = it.cardInfoList?.firstOrNull { it.type == 6 }
                val cardList = cardInfo?.cardList?.map {
                    HomeCardCourseBean.getFromOrigin(it)
                } ?: emptyList()
                this.cardList.value = cardList
                firstLoadSuccess = true
                showContent()
            }, {
                handleGetHomeInfoFail(it)
            }))
    }

    /**
     * 处理获取首页信息失败
     */
    private fun handleGetHomeInfoFail(throwable: Throwable) {
        JoJoLogger.setTag("赠课模块").i("getHomeInfo: 获取赠课信息出错: $throwable")
        // Token errors end here without a retry view and reset firstLoadSuccess, so the next
        // loadData shows the loading state again.
        if (throwable is BaseResponseRxMapper.BaseResponseError && throwable.response.isTokenError()) {
            firstLoadSuccess = false
            return
        }
        // Any other error shows the retry state, whose action reruns the whole load.
        showRetry(throwable) {
            loadData()
        }
    }
}
