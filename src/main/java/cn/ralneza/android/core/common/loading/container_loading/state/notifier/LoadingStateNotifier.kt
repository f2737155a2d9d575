/*
 * Receives progress already mapped into the overall range, with optional speed and text.
 */
package cn.ralneza.android.core.common.loading.container_loading.state.notifier

interface LoadingStateNotifier {

    fun onProgressChanged(progress: Int, speed: Long?, contentText: String?)

}
