package cn.ralneza.jaltetro.android.common.upgrade.worker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * One piece of upgrade work bound to a lifecycle: start runs working, and the work is cancelled
 * when the owner is destroyed. Subclasses call onCompleted when they are done.
 */
abstract class BaseWorker(private val owner: LifecycleOwner) {

    private val disposables = CompositeDisposable()

    private val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            cancel()
        }
    }

    protected fun start() {
        owner.lifecycle.addObserver(observer)
        working()
    }

    protected abstract fun working()

    protected fun bindLife(disposable: Disposable) {
        disposables.add(disposable)
    }

    protected open fun onCompleted() {
        owner.lifecycle.removeObserver(observer)
        disposables.clear()
    }

    open fun cancel() {
        owner.lifecycle.removeObserver(observer)
        disposables.clear()
    }
}
