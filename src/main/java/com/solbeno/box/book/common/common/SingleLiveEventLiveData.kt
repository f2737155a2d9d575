package com.solbeno.box.book.common.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-off events (BaseViewModel.error): each value set is delivered once, to the
 * first active observer, and is not replayed to an observer that subscribes later.
 */
class SingleLiveEventLiveData<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    private val foreverWrappers = mutableMapOf<Observer<in T>, Observer<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
    }

    override fun observeForever(observer: Observer<in T>) {
        val wrapper = foreverWrappers.getOrPut(observer) {
            Observer<T> { value ->
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(value)
                }
            }
        }
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper: Observer<in T> = foreverWrappers.remove(observer) ?: observer
        super.removeObserver(wrapper)
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
