package cn.ralneza.jaltetro.android.client.feat.webview.pkg

import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb

/**
 * The container's WebView settings: AgentWeb's defaults (JavaScript and DOM storage on); the
 * activity adjusts the rest once the page is created.
 */
class WebViewSettings : AbsAgentWebSettings() {
    override fun bindAgentWebSupport(agentWeb: AgentWeb?) {
    }
}
