/*
 * Builds an SSLSocketFactory whose certificate checks are delegated to the platform's default
 * X509TrustManager. Each trustManager() call creates a new wrapper, so the factory and any trust
 * manager handed out separately are different instances with the same behaviour.
 */
package cn.ralneza.jaltetro.android.base.network.ssl

import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

internal class AllTrustSSLSocketFactoryInitializer : SSLSocketFactoryInitializer {
    override fun sslSocketFactory(): SSLSocketFactory {
        val context = SSLContext.getInstance("SSL")
        // No key managers are passed, so no client certificate is offered. The wrapper decides
        // which server certificates are accepted.
        context.init(null, arrayOf(trustManager()), SecureRandom())
        return context.socketFactory
    }

    override fun trustManager(): X509TrustManager {
        return TrustManager()
    }

    class TrustManager : X509TrustManager {
        private val delegate: X509TrustManager =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
                // A null KeyStore makes the factory use the system's default trust store.
                init(null as KeyStore?)
                // first() throws NoSuchElementException if the factory offers no X509TrustManager.
                trustManagers.filterIsInstance<X509TrustManager>().first()
            }

        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
            delegate.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
            delegate.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return delegate.acceptedIssuers
        }
    }
}
