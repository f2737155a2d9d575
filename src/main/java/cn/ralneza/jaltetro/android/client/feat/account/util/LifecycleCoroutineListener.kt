/*
 * Runs one cleanup block when its lifecycle owner is destroyed.
 */
package cn.ralneza.jaltetro.android.client.feat.account.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 页面销毁时执行 [onDestroyBlock]（取消请求并释放授权器），之后不再监听
 */
class LifecycleCoroutineListener(
    private val onDestroyBlock: () -> Unit
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // Removed before the block runs, so the owner stops holding this listener even if the
        // block throws.
        owner.lifecycle.removeObserver(this)
        onDestroyBlock()
    }
}
