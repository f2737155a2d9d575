// Stands in for the app's backend on the https hosts that the code names itself (the upgrade
// check, the uploader's strategy host, Flawless): the run's https proxy is set to this server
// (-Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=18766, pom.xml's argLine), so each https request
// comes here as a CONNECT; the tunnel then speaks TLS with the certificate of the key store that
// the run trusts (-Djavax.net.ssl.trustStore=stubs/backend/tls/standin.p12), and every request in
// it gets the backend stand-in's answer.
package backend

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

object BackendTls {
    const val PORT = 18766

    private var server: MockWebServer? = null

    /** Starts once, when the run trusts a key store (without it no https host can be answered). */
    @Synchronized
    fun start(answer: (RecordedRequest) -> MockResponse) {
        if (server != null) return
        val path = System.getProperty("javax.net.ssl.trustStore") ?: return
        val password = (System.getProperty("javax.net.ssl.trustStorePassword") ?: "").toCharArray()
        val keys = KeyStore.getInstance("PKCS12").apply { File(path).inputStream().use { load(it, password) } }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, password) }
        // Made for each tunnel: Robolectric puts its TLS provider first only when a test starts, and
        // the JDK's own TLS no longer starts once it is there.
        fun tls() = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }.socketFactory
        val s = MockWebServer()
        s.useHttps(tls(), true)
        s.dispatcher = object : Dispatcher() {
            // Every connection opens with the proxy's CONNECT, after which the socket turns to TLS.
            override fun peek() = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.method != "CONNECT") return answer(request)
                s.useHttps(tls(), true)
                return peek()
            }
        }
        s.start(InetAddress.getByName("127.0.0.1"), PORT)
        server = s
    }

    @Synchronized
    fun stop() {
        server?.shutdown()
        server = null
    }
}
