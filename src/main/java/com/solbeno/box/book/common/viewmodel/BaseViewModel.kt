/*
 * Base ViewModel holding a repository, error and loading LiveData, and cleanup for Rx
 * subscriptions and forever-observers. Subclasses register disposables with bindLife and watch
 * LiveData through the observe extension. onCleared runs each stored observer removal, then clears
 * the disposables. dealErrorAction turns any throwable into a message-only Throwable posted to
 * error.
 */
package com.solbeno.box.book.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import cn.ralneza.jaltetro.android.common.repository.basic.network.rx.BaseResponseRxMapper
import com.blankj.utilcode.util.StringUtils
import com.solbeno.box.book.common.common.SingleLiveEventLiveData
import com.solbeno.box.book.common.repository.BaseRepo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel<R: BaseRepo>(protected val repo: R) : ViewModel() {

    val error = SingleLiveEventLiveData<Throwable>()
    val loading = MutableLiveData(false)

    private val compositeDisposable = CompositeDisposable()
    /**
     * Each entry removes one forever-observer; they are kept because observeForever is not tied to
     * a lifecycle and must be undone in onCleared.
     */
    private val observersRemoveRunnable: MutableList<Runnable> = mutableListOf()

    override fun onCleared() {
        super.onCleared()
        observersRemoveRunnable.forEach {
            it.run()
        }
        observersRemoveRunnable.clear()
        // clear disposes every added disposable, and the composite can still accept new ones.
        compositeDisposable.clear()
    }

    protected fun Disposable.bindLife() {
        compositeDisposable.add(this)
    }
    /**
     * JvmName gives this a JVM name distinct from the extension, since both would compile to
     * bindLife(Disposable).
     */
    @JvmName("bindLifeOf") protected fun bindLife(disposable: Disposable) = disposable.bindLife()

    protected fun <T> LiveData<T>.observe(observer: Observer<T>) {
        observeForever(observer)
        observersRemoveRunnable.add(Runnable { removeObserver(observer) })
    }

    /**
     * 统一业务错误处理
     */
    protected fun dealErrorAction(originError: Throwable) {
        var errorStr = StringUtils.getString(cn.ralneza.jaltetro.android.common.repository.basic.R.string.system_error)
        if (originError is BaseResponseRxMapper.BaseResponseError) {
            // Message priority is a non-empty toastMessage from actionData, then a non-empty
            // errorMsg, otherwise the system_error string; other throwable types always get the
            // default.
            originError.response.actionData?.toastMessage.let { toastMessage ->
                if (!toastMessage.isNullOrEmpty()) {
                    errorStr = toastMessage
                } else {
                    if (!originError.errorMsg.isNullOrEmpty()) {
                        errorStr = originError.errorMsg
                    }
                }
            }
        }

        // Only the message is carried over; the original throwable's type and stack are not kept.
        error.value = Throwable(errorStr)
    }

}
