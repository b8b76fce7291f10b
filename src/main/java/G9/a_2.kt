package G9

import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.okhttp.OkHttp

/** Ktor's OkHttp engine under its obfuscated holder name. */
@Suppress("ClassName")
object a_2 {
    /** The OkHttp engine factory. */
    @JvmField
    val a: HttpClientEngineFactory<*> = OkHttp
}
