package app.net.client

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

class AppHostnameVerifier : HostnameVerifier {
    // Accepts only the backend host, which must also pass the platform's default check
    override fun verify(hostname: String?, session: SSLSession?): Boolean {
        // Both checks must pass; a null or different hostname is rejected before the default
        // verifier is called.
        return hostname == "backend.example" && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }
}
