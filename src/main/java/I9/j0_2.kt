package I9

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder

/**
 * HttpSend's interceptors, as a list that the merged code adds to: each added interceptor (a suspend
 * `(Sender, HttpRequestBuilder) -> HttpClientCall`) is installed with HttpSend.intercept.
 */
val HttpSend.a: MutableList<Any?>
    get() = object : java.util.AbstractList<Any?>() {
        // Always reads as empty, because added interceptors are not kept, so they cannot be listed
        // or removed.
        override val size: Int get() = 0
        override fun get(index: Int): Any? = throw IndexOutOfBoundsException("$index")
        override fun add(element: Any?): Boolean {
            @Suppress("UNCHECKED_CAST")
            val interceptor = element as suspend (Sender, HttpRequestBuilder) -> HttpClientCall
            // Each add installs at once; adding one interceptor twice installs it twice.
            intercept { request -> interceptor(this, request) }
            return true
        }
    }
