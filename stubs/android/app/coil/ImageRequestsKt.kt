/*
 * STAND-IN for Coil's image request helpers (a lambda of coil3.request, obfuscated) as app/coroutines/LambdaDispatcher.kt kind
 * 11 calls one: the cache key of a transformation; [F_2] is the captured request state (an obfuscated Kotlin class).
 */
package app.coil

import coil3.transform.Transformation

class F_2

object ImageRequestsKt {
    @JvmStatic
    fun a(captured: F_2, transformation: Transformation): String = transformation.cacheKey
}
