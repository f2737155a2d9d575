package cn.ralneza.android.core.base.appcompact.app.lce

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.ralneza.android.core.base.appcompact.data.ErrorData

/**
 * The loading / content / error states a [BaseLceActivity] or [BaseLceFragment] shows.
 *
 * loadingLiveData carries pullToRefresh: false shows the loading view, true keeps the current
 * view while refreshing.
 */
abstract class BaseLceViewModel<C, E> : ViewModel() {

    val loadingLiveData = MutableLiveData<Boolean?>()

    val contentLiveData = MutableLiveData<C?>()

    val errorLiveData = MutableLiveData<ErrorData<E>?>()

    open fun showLoading(pullToRefresh: Boolean = false) {
        loadingLiveData.postValue(pullToRefresh)
    }

    open fun showContent(content: C) {
        contentLiveData.postValue(content)
    }

    open fun showError(errorData: ErrorData<E>) {
        errorLiveData.postValue(errorData)
    }

    open fun showError(e: Throwable, pullToRefresh: Boolean = false, data: E? = null) {
        errorLiveData.postValue(ErrorData(e, pullToRefresh, data))
    }
}
