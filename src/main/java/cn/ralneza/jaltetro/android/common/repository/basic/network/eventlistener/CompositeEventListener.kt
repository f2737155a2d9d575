/*
 * Fans OkHttp call events out to a changeable set of EventListener instances, so one client-level
 * listener can feed several observers. Listeners are registered and unregistered through
 * addListener and removeListener, and each overridden event hands its arguments unchanged to every
 * registered listener in registration order. Each delivery is wrapped in safeRunListener. An
 * exception thrown by one listener is printed and logged, then dispatch moves on to the next
 * listener, and the exception never reaches OkHttp. The list is copy-on-write, so listeners can be
 * added or removed from any thread, even while an event is being dispatched.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.network.eventlistener

import cn.ralneza.jaltetro.android.common.repository.basic.network.utls.NetLogUtils
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

/**
 * 组合事件监听器：
 * - 将多个 EventListener 组合在一起，统一分发事件。
 */
class CompositeEventListener : EventListener() {

    /** 线程安全的监听器列表 */
    private val listeners = CopyOnWriteArrayList<EventListener>()


    /**
     * Registering the same listener twice, judged by equals, has no effect, so each event reaches
     * it once. Registration goes through safeRunListener only to get the same logging if the list
     * operation throws.
     */
    fun addListener(listener: EventListener) {
        safeRunListener(listener, "addListener") {
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }

    /**
     * Removing a listener that was never added returns false from the list and is otherwise
     * ignored. An event already being dispatched may still reach a listener removed during that
     * dispatch.
     */
    fun removeListener(listener: EventListener) {
        safeRunListener(listener, "removeListener") {
            listeners.remove(listener)
        }
    }

    /**
     * Unlike add and remove, this is not wrapped in safeRunListener. Events dispatched after it
     * reach no one until a listener is added again.
     */
    fun clearListeners() {
        listeners.clear()
    }

    /**
     * Catches Exception but not Error, so an Error from a listener still propagates out of the
     * event method and skips the listeners after it. The listener's class name and methodName are
     * put into the log message so a failure can be traced to its source.
     */
    private fun safeRunListener(listener: EventListener, methodName: String, block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
            // The log call uses a safe call on log: when log is null, the printed stack trace is
            // the only record.
            NetLogUtils.log?.e("网络模块","EventListener异常: [${listener.javaClass.simpleName}.$methodName] - $e")
        }
    }

    // ------------- 下面这些方法都只是“分发给所有监听器” -------------

    override fun callStart(call: Call) {
        // forEach on a CopyOnWriteArrayList walks a snapshot taken when iteration starts. If A, B
        // and C are registered and B throws, A and C still receive the event and one log line
        // names B.callStart. Every override below follows this same pattern.
        listeners.forEach { safeRunListener(it, "callStart") { it.callStart(call) } }
    }

    override fun dnsStart(call: Call, domainName: String) {
        listeners.forEach { safeRunListener(it, "dnsStart") { it.dnsStart(call, domainName) } }
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        listeners.forEach { safeRunListener(it, "dnsEnd") { it.dnsEnd(call, domainName, inetAddressList) } }
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        listeners.forEach { safeRunListener(it, "connectStart") { it.connectStart(call, inetSocketAddress, proxy) } }
    }

    override fun secureConnectStart(call: Call) {
        listeners.forEach { safeRunListener(it, "secureConnectStart") { it.secureConnectStart(call) } }
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        listeners.forEach { safeRunListener(it, "secureConnectEnd") { it.secureConnectEnd(call, handshake) } }
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        listeners.forEach { safeRunListener(it, "connectEnd") { it.connectEnd(call, inetSocketAddress, proxy, protocol) } }
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        // The failure is passed to each listener as an argument. It is not rethrown here, so
        // OkHttp's own handling of the failed connect attempt does not depend on the listeners.
        listeners.forEach { safeRunListener(it, "connectFailed") { it.connectFailed(call, inetSocketAddress, proxy, protocol, ioe) } }
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        listeners.forEach { safeRunListener(it, "connectionAcquired") { it.connectionAcquired(call, connection) } }
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        listeners.forEach { safeRunListener(it, "connectionReleased") { it.connectionReleased(call, connection) } }
    }

    override fun requestHeadersStart(call: Call) {
        listeners.forEach { safeRunListener(it, "requestHeadersStart") { it.requestHeadersStart(call) } }
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        listeners.forEach { safeRunListener(it, "requestHeadersEnd") { it.requestHeadersEnd(call, request) } }
    }

    override fun requestBodyStart(call: Call) {
        listeners.forEach { safeRunListener(it, "requestBodyStart") { it.requestBodyStart(call) } }
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        listeners.forEach { safeRunListener(it, "requestBodyEnd") { it.requestBodyEnd(call, byteCount) } }
    }

    override fun requestFailed(call: Call, ioe: IOException) {
        listeners.forEach { safeRunListener(it, "requestFailed") { it.requestFailed(call, ioe) } }
    }

    override fun responseHeadersStart(call: Call) {
        listeners.forEach { safeRunListener(it, "responseHeadersStart") { it.responseHeadersStart(call) } }
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        listeners.forEach { safeRunListener(it, "responseHeadersEnd") { it.responseHeadersEnd(call, response) } }
    }

    override fun responseBodyStart(call: Call) {
        listeners.forEach { safeRunListener(it, "responseBodyStart") { it.responseBodyStart(call) } }
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        listeners.forEach { safeRunListener(it, "responseBodyEnd") { it.responseBodyEnd(call, byteCount) } }
    }

    override fun responseFailed(call: Call, ioe: IOException) {
        listeners.forEach { safeRunListener(it, "responseFailed") { it.responseFailed(call, ioe) } }
    }

    override fun callEnd(call: Call) {
        listeners.forEach { safeRunListener(it, "callEnd") { it.callEnd(call) } }
    }

    override fun callFailed(call: Call, ioe: IOException) {
        // Arrives in place of callEnd when the call fails, and listeners that track per-call state
        // should expect either one as the end of a call.
        listeners.forEach { safeRunListener(it, "callFailed") { it.callFailed(call, ioe) } }
    }

    override fun canceled(call: Call) {
        listeners.forEach { safeRunListener(it, "canceled") { it.canceled(call) } }
    }

    override fun cacheHit(call: Call, response: Response) {
        listeners.forEach { safeRunListener(it, "cacheHit") { it.cacheHit(call, response) } }
    }

    override fun cacheMiss(call: Call) {
        listeners.forEach { safeRunListener(it, "cacheMiss") { it.cacheMiss(call) } }
    }

    override fun cacheConditionalHit(call: Call, cachedResponse: Response) {
        // This is the last event override. Any event that EventListener defines but this class
        // does not override keeps the base implementation and is not forwarded to the registered
        // listeners.
        listeners.forEach { safeRunListener(it, "cacheConditionalHit") { it.cacheConditionalHit(call, cachedResponse) } }
    }

}
