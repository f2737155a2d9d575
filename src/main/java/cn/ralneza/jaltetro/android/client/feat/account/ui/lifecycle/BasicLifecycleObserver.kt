/*
 * Forwards each of the six DefaultLifecycleObserver events to the ILifecycleListener method of the
 * same name and drops the owner. The listener is called only after this observer is added to a
 * Lifecycle.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Hands a page's lifecycle events to an ILifecycleListener.
 */
class BasicLifecycleObserver(private val listener: ILifecycleListener) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) = listener.onCreate()
    override fun onStart(owner: LifecycleOwner) = listener.onStart()
    override fun onResume(owner: LifecycleOwner) = listener.onResume()
    override fun onPause(owner: LifecycleOwner) = listener.onPause()
    override fun onStop(owner: LifecycleOwner) = listener.onStop()
    override fun onDestroy(owner: LifecycleOwner) = listener.onDestroy()
}
