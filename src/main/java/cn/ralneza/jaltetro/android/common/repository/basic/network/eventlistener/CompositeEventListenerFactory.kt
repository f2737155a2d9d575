/*
 * Fans OkHttp call events out to every registered EventListener.Factory. create builds a fresh
 * CompositeEventListener per call and adds one listener from each factory, in registration order.
 * The copy-on-write list lets factories change while other threads create listeners.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.network.eventlistener

import java.util.concurrent.CopyOnWriteArrayList

import okhttp3.Call
import okhttp3.EventListener

class CompositeEventListenerFactory : EventListener.Factory {
    private val factoryList = CopyOnWriteArrayList<EventListener.Factory>()

    fun addFactory(factory: EventListener.Factory) {
        if (!factoryList.contains(factory)) {
            factoryList.add(factory)
        }
    }

    fun removeFactory(factory: EventListener.Factory) {
        factoryList.remove(factory)
    }

    fun clearFactories() {
        factoryList.clear()
    }

    override fun create(call: Call): EventListener {
        val composite = CompositeEventListener()

        for (factory in factoryList) {
            // A factory that throws is printed and skipped, so the call still gets the others'
            // listeners.
            try {
                composite.addListener(factory.create(call))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return composite
    }
}
