/*
 * Drives the home screen: loadData either builds a fixed guest card set or requests home info and
 * user info, and publishes the results through LiveData for the view. Home info becomes a card
 * list that always starts with a holder card, and userStatus is set by whether any course card is
 * present. Loading, content and retry states go through the base class. firstLoadSuccess makes the
 * loading state show only until the first successful load, and it is cleared for guests and on
 * token errors. Other methods refresh the WebView host and the filing switch config, and a suspend
 * function turns an Rx config request into a coroutine result.
 */
package com.solbeno.box.book.features.home.pkg.vm

import androidx.lifecycle.MutableLiveData
import cn.ralneza.jaltetro.android.base.network.retrofit.adapter.rxjava2.RxJava2Util
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.ConfigData
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserPackInfo
import cn.ralneza.jaltetro.android.common.repository.basic.ktx.isTokenError
import cn.ralneza.jaltetro.android.common.repository.basic.network.rx.BaseResponseRxMapper
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import com.blankj.utilcode.util.StringUtils
import com.solbeno.box.book.common.storage.data.CardBtnInfo
import com.solbeno.box.book.common.storage.data.HomeBaseInfo
import com.solbeno.box.book.common.storage.storage.CommonConfigStorage
import com.solbeno.box.book.common.utils.GuestUtils
import com.solbeno.box.book.common.utils.LoadingStateUtil
import com.solbeno.box.book.common.viewmodel.BaseStateViewModel
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.model.bean.BaseHomeCard
import com.solbeno.box.book.features.home.pkg.model.bean.HomeCardAboutBean
import com.solbeno.box.book.features.home.pkg.model.bean.HomeCardActivityBean
import com.solbeno.box.book.features.home.pkg.model.bean.HomeCardCourseBean
import com.solbeno.box.book.features.home.pkg.model.bean.HomeCardNpcHolderBean
import com.solbeno.box.book.features.home.pkg.model.bean.HomeRightToolBean
import com.solbeno.box.book.features.home.pkg.model.bean.UserStatus
import com.solbeno.box.book.features.home.pkg.model.repo.FeatureHomeRepo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class FeatureHomeViewModel(repo: FeatureHomeRepo) : BaseStateViewModel<FeatureHomeRepo>(repo) {
    val rightToolList = MutableLiveData<List<HomeRightToolBean>>()
    val cardList = MutableLiveData<List<BaseHomeCard>>()
    val baseInfo = MutableLiveData<HomeBaseInfo>()
    // 首页自己的用户信息
    val loginState = MutableLiveData<Boolean>()
    val loginInfo = MutableLiveData<UserPackInfo>()
    val userHeaderImg = MutableLiveData<String>()

    /**
     * A plain field, not LiveData: it is set only by a successful home load or by guest data, and
     * it keeps its old value when a load fails.
     */
    var userStatus: UserStatus = UserStatus.NOT_LOGIN

    private var firstLoadSuccess = false

    init {
        // Any emission of the user info subject updates the avatar, and a null user or baby info
        // posts a null avatar.
        bindLife(UserStorage.me.userInfoSubject.compose(RxJava2Util.io2main()).subscribe {
            userHeaderImg.value = it?.babyInfo?.avatarUrl
        })
    }

    fun loadData() {
        // Set before the branch, so guests also get a fresh login state.
        loginState.value = UserStorage.me.isLogin()

        if (GuestUtils.isGuest()) {
            // Cleared so that the first home load after leaving guest mode shows the loading state
            // again.
            firstLoadSuccess = false
            makeGuestData()
        } else {
            // The two requests run independently, and neither waits for the other.
            getHomeInfo()
            getUserInfo()
        }
    }

    private fun getUserInfo() {
        bindLife(
            repo.getUserInfo()
                .compose(RxJava2Util.io2main())
                .subscribe({
                    UserStorage.me.putUserPackInfo(it)
                    // The user info is cached in UserStorage before it is posted, so observers
                    // reading storage see the same data.
                    loginInfo.postValue(it)
                }, {
                    it.printStackTrace()
                    JoJoLogger.setTag("首页模块").i("getUserInfo: 获取用户信息出错: $it")
                })
        )
    }

    private fun getHomeInfo() {
        // Later refreshes skip the loading state, so content that is already shown stays visible
        // while data loads.
        if (!firstLoadSuccess) {
            showLoading()
        }

        bindLife(
            repo.getHomeInfo()
                .compose(LoadingStateUtil.limitLoadingShow())
                .compose(RxJava2Util.io2main())
                .subscribe({ it ->
                    it.baseInfo?.let { baseInfo.value = it }

                    // The holder card always comes first, and card types other than 1, 2, 6 and 3
                    // are dropped; for example, types [1, 4, 3] give [holder, course, about].
                    val list = mutableListOf<BaseHomeCard>(HomeCardNpcHolderBean()).apply {
                        it.cardInfoList?.forEach {
                            when (it.type) {
                                1 -> {
                                    add(HomeCardCourseBean.getFromOrigin(it))
                                }
                                2, 6 -> {
                                    add(HomeCardActivityBean.getFromOrigin(it))
                                }
                                3 -> {
                                    add(HomeCardAboutBean.getFromOrigin(it))
                                }
                            }
                        }
                    }

                    // With the list above the status is HAS_CLASS; if it held only the holder and
                    // an activity card, it would be NO_CLASS.
                    userStatus = if (list.any { it is HomeCardCourseBean }) UserStatus.HAS_CLASS else UserStatus.NO_CLASS

                    cardList.value = list

                    // If extendBar or its tool list is null, the previous tools stay in place.
                    it.extendBar?.rightToolList?.let {
                        rightToolList.value = it.map { item ->
                            HomeRightToolBean.getFromOrigin(item)
                        }
                    }

                    firstLoadSuccess = true
                    showContent()
                }, {
                    handleGetHomeInfoFail(it)
                })
        )
    }

    private fun handleGetHomeInfoFail(throwable: Throwable) {
        JoJoLogger.setTag("首页模块").i("getHomeInfo: 获取首页信息出错: $throwable")
        // On a token error, no retry view is shown and the current view state is left as it is;
        // the next load will show the loading state again.
        if (throwable is BaseResponseRxMapper.BaseResponseError
            && throwable.response.isTokenError()
        ) {
            firstLoadSuccess = false
            return
        }

        showRetry(throwable) {
            // Retry goes back through loadData, so guest mode is checked again and user info is
            // fetched again, not only home info.
            loadData()
        }
    }

    private fun makeGuestData() {
        userStatus = UserStatus.NOT_LOGIN
        cardList.value = listOf(
            HomeCardNpcHolderBean(),
            HomeCardActivityBean(
                localImg = R.drawable.bg_home_card_king_of_war,
                btn = CardBtnInfo(5, "#FFEBDE", StringUtils.getString(R.string.home_card_btn_king))
            ),
            HomeCardAboutBean(
                localImg = R.drawable.bg_home_card_about_us,
                btn = CardBtnInfo(
                    6,
                    "#FCDA00",
                    StringUtils.getString(R.string.home_card_btn_about),
                    HomeCardAboutBean.getRouter()
                )
            )
        )
        // Cleared so that tools from an earlier logged-in load do not remain for a guest.
        rightToolList.value = emptyList()
        showContent()
    }

    fun refreshWebViewAvailableHost() {
        // Both the result and any error are ignored.
        bindLife(repo.refreshWebViewAvailableHost()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {}))
    }

    // 刷新备案审核开关配置
    fun refreshFilingSwitch() {
        bindLife(repo.refreshFilingSwitch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleFilingSwitch(it)
            }, {
                JoJoLogger.setTag("首页模块").i("refreshFilingSwitch: 刷新备案审核开关接口请求出错: $it")
            }))
    }

    private fun handleFilingSwitch(config: ConfigData<LinkedHashMap<String, Any>>) {
        try {
            // A null config map or a missing key gives null, which is stored as false.
            val filingSwitchValue = config.configValue?.get("filling_switch")
            // A value that is not Boolean makes the cast throw; the catch logs it, and the stored
            // switch keeps its previous value.
            CommonConfigStorage.filingSwitch = filingSwitchValue as Boolean? ?: false
        } catch (e: Exception) {
            JoJoLogger.setTag("首页模块").i("handleFilingSwitch: 解析备案审核开关配置信息出错: $e")
        }
    }

    /**
     * Always resumes with a Boolean: a missing configValue, a missing key, a non-Boolean value or
     * a request error all give false.
     */
    suspend fun getGameHttpSwitch(): Boolean{
        return suspendCancellableCoroutine { continuation ->
            repo.getNvWaConfig("CGAMECONCUR")
                .subscribe({
                    it.configValue?.let {
                        val concurrencyEnabledValue = it["isConcurrencyEnabled"]
                        continuation.resume(concurrencyEnabledValue as? Boolean ?: false)
                    } ?: continuation.resume(false)
                },{
                    continuation.resume(false)
                })
        }
    }
}
