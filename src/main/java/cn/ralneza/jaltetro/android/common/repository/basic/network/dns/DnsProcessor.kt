/*
 * Defines what a DNS provider must offer: host resolution, a session id and a list of hosts to
 * pre-resolve.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.network.dns

import java.net.InetAddress
import java.net.UnknownHostException

abstract class DnsProcessor {
  /**
   * 域名IP解析
   */
  @Throws(UnknownHostException::class)
  abstract fun hostToIps(hostname: String): List<InetAddress>

  /**
   * 获取会话id
   */
  abstract fun getSessionId(): String?

  /**
   * 预解析
   */
  abstract fun setPreResolveHosts(hosts: List<String>)

  /**
   * Runs the block and catches any Throwable, printing its stack trace, so the exception never
   * reaches the caller.
   */
  protected fun safeCall(change: () -> Unit) {
    try {
      change.invoke()
    } catch (e: Throwable) {
      e.printStackTrace()
    }
  }
}
