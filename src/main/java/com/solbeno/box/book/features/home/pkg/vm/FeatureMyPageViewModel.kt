/*
 * Supplies the my page with baby info: requestUserInfoForToken fetches user info, caches it in
 * UserStorage and publishes its baby info, and loadUserBabyInfoFromCache publishes the cached baby
 * info without a request. Both paths go through refreshUserInfoView, so the view only observes
 * userBabyInfo.
 */
package com.solbeno.box.book.features.home.pkg.vm

import androidx.lifecycle.MutableLiveData
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserBabyInfo
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import com.solbeno.box.book.common.viewmodel.BaseStateViewModel
import com.solbeno.box.book.features.home.pkg.model.repo.FeatureMeRepo
import com.braronix.commonsdk.utils.RxUtil

class FeatureMyPageViewModel(
    repo: FeatureMeRepo
) : BaseStateViewModel<FeatureMeRepo>(repo) {
    val userBabyInfo: MutableLiveData<UserBabyInfo> = MutableLiveData()

    fun requestUserInfoForToken() {
        bindLife(
            repo.getUserInfo().compose(RxUtil.io2main())
                .subscribe({ data ->
                    UserStorage.me.putUserPackInfo(data)
                    refreshUserInfoView(data.babyInfo)
                }, {
                    JoJoLogger.setTag("个人中心").i("refreshUserInfoInBackground 请求用户信息失败: $it")
                    // On failure nothing is posted, so the view keeps whatever was loaded before,
                    // for example from the cache.
                    it.printStackTrace()
                })
        )
    }

    fun loadUserBabyInfoFromCache() {
        refreshUserInfoView(UserStorage.me.getUserBabyInfo())
    }

    private fun refreshUserInfoView(babyInfoBean: UserBabyInfo?) {
        // postValue allows calls from any thread; a null baby info is posted as null.
        userBabyInfo.postValue(babyInfoBean)
    }
}
