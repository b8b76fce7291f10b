package app.net.security

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** The TLS setup of the API client: the platform's trusted certificates. */
object SslContextProvider {
    /** A socket factory and the trust manager it checks servers with. */
    fun createSocketFactory(): Pair<SSLSocketFactory, X509TrustManager> {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's installed trusted certificates.
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the factory offers no X509 manager.
        val trustManager = factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        val context = SSLContext.getInstance("TLS")
        // No key managers means no client certificate is sent; a null SecureRandom uses the
        // default.
        context.init(null, arrayOf(trustManager), null)
        return context.socketFactory to trustManager
    }
}
