package U9

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/** Ktor's URL parsing helpers under the obfuscated holder name the merged request builders call. */
@Suppress("ClassName")
object K_2 {
    /** Fills [builder] from [url] ([URLBuilder.takeFrom]). */
    @JvmStatic
    fun b(builder: URLBuilder, url: String): URLBuilder = builder.takeFrom(url)
}
