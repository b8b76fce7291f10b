package app.http.body

import io.ktor.http.Headers
import io.ktor.http.content.OutgoingContent

/** Outgoing content as the merged header lambdas read it. */
class OutgoingBody(val content: OutgoingContent) {
    fun headers(): EntryHeaders = EntryHeaders(content.headers)
}

/** Headers walked entry by entry: each name with its values. */
class EntryHeaders(private val headers: Headers) {
    /**
     * Each name is visited once with all its values; the action's result is ignored.
     */
    fun forEachEntry(action: (String, List<String>) -> Any?) = headers.forEach { name, values -> action(name, values) }
}
