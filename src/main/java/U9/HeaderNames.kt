package U9

import io.ktor.http.HttpHeaders

/**
 * The header names the merged header copies (DispatchThunk kinds 27, 28) add: the component's type under
 * [componentKey], the accepted list under [listKey] with [defaultEntry] added. Their values did not survive R8; these
 * stand in.
 */
object HeaderNames {
    val componentKey: String = "X-Component"
    /**
     * Ktor's Accept name; the headers builder compares names without regard to case.
     */
    val listKey: String = HttpHeaders.Accept
    val defaultEntry: String = "*/*"
}
