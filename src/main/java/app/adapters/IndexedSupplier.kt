package app.adapters

import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.origin

/**
 * A merged `() -> Any?` supplier under the name the compiled-looking code builds it with; the one kind built in the
 * tree (23, app/stream/HttpConstants) is Ktor's origin URL, which io.ktor.http builds lazily.
 */
class IndexedSupplier(@JvmField val kind: Int) : () -> Any? {
    /**
     * Every call returns a new Url; kind is not read, so any kind yields the origin.
     */
    override fun invoke(): Any? = Url(URLBuilder.origin)
}
