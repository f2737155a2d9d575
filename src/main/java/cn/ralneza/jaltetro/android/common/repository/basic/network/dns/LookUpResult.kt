/*
 * Carries the outcome of one DNS lookup. The address list and provider name must be given, while
 * the host, session id and process name have defaults.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.network.dns

import java.net.InetAddress

data class LookUpResult constructor(
  /**
   * 域名
   */
  val hostName: String = "",
  /**
   * IP列表
   */
  val inetAddresses: List<InetAddress>,
  /**
   * dns服务商名称
   */
  val providerName: String,
  /**
   * 获取会话id
   */
  val sessionId: String = "",
  /**
   * 所属进程名
   */
  val processName: String = "",
)
