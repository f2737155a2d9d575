/*
 * Loads the full plan list for display. loadData fetches plan info from the repository and builds
 * a list of the junior course cards that ends with a guest card. It posts that list to allPlanList
 * and switches the page state between loading, content and retry.
 */
package com.solbeno.box.book.features.home.pkg.vm

import androidx.lifecycle.MutableLiveData

import cn.ralneza.jaltetro.android.base.network.retrofit.adapter.rxjava2.RxJava2Util
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger

import com.solbeno.box.book.common.storage.data.CourseCardInfo
import com.solbeno.box.book.common.utils.LoadingStateUtil
import com.solbeno.box.book.common.viewmodel.BaseStateViewModel
import com.solbeno.box.book.features.home.pkg.model.bean.GuestCourseCardBean
import com.solbeno.box.book.features.home.pkg.model.repo.FeatureCourseRepo

import io.reactivex.disposables.Disposable

class FeatureCourseAllPlanViewModel(repo: FeatureCourseRepo) : BaseStateViewModel<FeatureCourseRepo>(repo) {

    // 是否首次加载成功
    private var firstLoadSuccess: Boolean = false
    val allPlanList = MutableLiveData<List<Any>>()

    fun loadData() {
        getAllPlan()
    }

    private fun getAllPlan() {
        // The loading state is shown only until a load has succeeded once; later reloads skip
        // showLoading.
        if (!firstLoadSuccess) {
            showLoading()
        }
        val observable: Disposable =
                repo.getAllPlanInfo()
                        .compose(LoadingStateUtil.limitLoadingShow())
                        .compose(RxJava2Util.io2main())
                        .subscribe({ courseInfo ->
                            firstLoadSuccess = true
                            allPlanList.postValue(composeAllPlanList(courseInfo.juniorCourseCardList))
                            showContent()
                        }, {
                            JoJoLogger.setTag("全部计划").i("获取全部计划数据异常:$it")
                            it.printStackTrace()
                            // Retry calls loadData again, which repeats the same request and the
                            // same loading rule.
                            showRetry(it) {
                                loadData()
                            }
                        })
        bindLife(observable)
    }

    private fun composeAllPlanList(juniorCourseCardList: List<CourseCardInfo>?): List<Any> {
        val dataList = mutableListOf<Any>()
        dataList.add(GuestCourseCardBean())
        juniorCourseCardList?.let {
            // Course cards are inserted at index 0, so the guest card added first ends up last:
            // [A, B] gives [A, B, guest], and a null list gives just [guest].
            dataList.addAll(0, it)
        }
        return dataList
    }
}
