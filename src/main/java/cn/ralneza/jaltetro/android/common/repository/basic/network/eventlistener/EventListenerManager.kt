/*
 * Holds one CompositeEventListenerFactory for the process. Clients install it via
 * getCompositeEventListenerFactory, and it is asked anew for each call, so later register or
 * unregister calls affect subsequent calls.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.network.eventlistener

import okhttp3.EventListener

object EventListenerManager {
    private val compositeEventListenerFactory = CompositeEventListenerFactory()

    fun registerFactory(factory: EventListener.Factory) {
        compositeEventListenerFactory.addFactory(factory)
    }

    fun unregisterFactory(factory: EventListener.Factory) {
        compositeEventListenerFactory.removeFactory(factory)
    }

    private fun clearAllFactories() {
        compositeEventListenerFactory.clearFactories()
    }
    fun getCompositeEventListenerFactory(): EventListener.Factory = compositeEventListenerFactory

    fun clearAllListeners() {
        clearAllFactories()
    }
}
