/*
 * A result callback that holds its lifecycle owner weakly, so the callback cannot keep a page
 * alive.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.callback

import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * 授权/请求结果回调
 * owner 为回调所属的生命周期（页面或长生命周期对象），授权器在其销毁时取消请求；
 * 只持有弱引用，页面回收后 getOwner 返回 null，请求不再发起。
 */
abstract class OperationCallBack<T>(owner: LifecycleOwner?) {

    /**
     * Null when no owner was given.
     */
    private val ownerRef: WeakReference<LifecycleOwner>? = owner?.let { WeakReference(it) }

    fun getOwner(): LifecycleOwner? = ownerRef?.get()

    /**
     * Without a distinct JVM name, this getter would also compile to getOwner() and clash with the
     * function above.
     */
    @get:JvmName("ownerValue")
    val owner: LifecycleOwner? get() = getOwner()

    abstract fun onOperateSucceed(data: T)

    abstract fun onOperateFailed(error: OperationError)
}
