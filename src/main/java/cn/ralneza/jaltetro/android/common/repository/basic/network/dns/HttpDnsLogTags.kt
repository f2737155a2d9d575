/*
 * Holds the log tag and the scene prefixes that start HTTP DNS log messages. ALIDnsProcessor logs
 * under MODULE_TAG with the Alibaba host-to-IP prefix.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.network.dns

object HttpDnsLogTags {
  
  /**
   * Log的Tag
   */
  const val MODULE_TAG: String = "HTTPDNS模块"
  
  /**
   * 日志场景
   */
  const val MODULE_SCENE_ALI_HOST_TO_IP: String = "阿里域名转化为IP:"
  const val MODULE_SCENE_CHECK_OPEN_DNS: String = "未开启HTTP DNS:"
  const val MODULE_SCENE_GET_IP_BY_HOST: String = "通过域名获取IP:"
  const val MODULE_SCENE_TENCENT_HOST_TO_IP: String = "腾讯域名转化为IP:"
  
}
