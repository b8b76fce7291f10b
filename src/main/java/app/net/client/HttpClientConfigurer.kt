/*
 * Acts as one configuration function whose branch is chosen by kind. Kinds 0 and 2 cast the
 * receiver to g_2 and nest a new instance with kind 1 or 3, sharing the same Json. Kind 1 and
 * every other kind cast it to ContentNegotiationConfig and pass that config and the Json to
 * aa.c_2.a. Kind 2 also builds a value from the SslContextProvider pair into config.d. A kind that
 * does not match its receiver type throws ClassCastException.
 */
package app.net.client

import C9.a
import C9.d
import C9.g_2
import I9.N_2
import I9.Z_2
import I9.p0_2
import K9.i_2
import L9.h_2
import M9.C_2
import app.net.security.SslContextProvider
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import kotlinx.serialization.json.Json

class HttpClientConfigurer(private val json: Json, private val kind: Int) : (Any) -> Any {
    override operator fun invoke(receiver: Any): Any {
        when (kind) {
            0 -> {
                val config = receiver as g_2
                config.a(h_2.d, HttpClientConfigurer(json, 1))
                config.a(i_2.b, N_2(25))
                config.a(Z_2.c, N_2(26))
                config.a(p0_2.b, B.d_2(7))
                return Unit
            }
            1 -> {
                val plugin = receiver as ContentNegotiationConfig
                aa.c_2.a(plugin, json)
                return Unit
            }
            2 -> {
                val config = receiver as g_2
                // createSocketFactory returns a pair whose first part is the socket factory and
                // whose second is the trust manager; both go into one A.b_2 value.
                val sslContext = SslContextProvider.createSocketFactory()
                val sslSocketFactory = sslContext.first
                val trustManager = sslContext.second
                config.a(h_2.d, HttpClientConfigurer(json, 3))
                config.a(p0_2.b, N_2(28))
                config.a(C_2.c, N_2(29))
                val sslFactory = A.b_2(sslSocketFactory, 18, trustManager)
                // The previous config.d is passed in as an argument, so a value set earlier is
                // carried into the new one.
                config.d = A.b_2(config.d, 4, sslFactory)
                return Unit
            }
            else -> {
                // Kind 3, which kind 2 nests above, lands here.
                val plugin = receiver as ContentNegotiationConfig
                aa.c_2.a(plugin, json)
                return Unit
            }
        }
    }
}
