package cn.ralneza.jaltetro.android.client.feat.account.ui.lifecycle

/**
 * Lifecycle events of a page, each with a no-op default.
 */
interface ILifecycleListener {
    fun onCreate() {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onDestroy() {}
}
