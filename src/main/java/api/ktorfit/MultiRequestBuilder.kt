/*
 * Acts as one callback whose behavior is fixed by kind. Kinds 0 and 1 turn a Ktor request builder
 * into a GET with two integer query parameters. Any other kind adds the selection outline of one
 * paragraph's character range to a Compose path. The owner, first and second fields mean different
 * things for each kind, so the caller must pass an owner and argument of the matching types, or
 * the casts throw ClassCastException.
 */
package api.ktorfit

import android.graphics.Path
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.ParagraphInfo
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

/**
 * One of three callbacks, chosen by [kind]: a team user page request (0),
 * a script request (1) or adding a paragraph's selection path to a path (2).
 */
class MultiRequestBuilder(
    val owner: Any?,
    val first: Int,
    val second: Int,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val service = owner as KtorfitApiService
                val builder = arg as HttpRequestBuilder
                builder.method = HttpMethod.parse("GET")
                builder.url {
                    takeFrom(service.ktorfit.baseUrl + "team/teamuser")
                }
                // Both numbers are sent as decimal strings, so first 2 and second 20 give page=2
                // and limit=20.
                builder.parameter("page", first.toString())
                builder.parameter("limit", second.toString())
            }
            1 -> {
                val service = owner as KtorfitApiService
                val builder = arg as HttpRequestBuilder
                builder.method = HttpMethod.parse("GET")
                builder.url {
                    takeFrom(service.ktorfit.baseUrl + "system/script")
                }
                builder.parameter("version", first.toString())
                builder.parameter("task_type", second.toString())
            }
            else -> {
                val target = owner as AndroidPath
                val info = arg as ParagraphInfo
                val paragraph = info.paragraph as AndroidParagraph
                // first and second are positions in the whole text, and toLocalIndex turns them
                // into positions relative to this paragraph's start.
                val start = with(info) { first.toLocalIndex() }
                val end = with(info) { second.toLocalIndex() }
                val text = paragraph.charSequence
                // Rejects a reversed or out-of-bounds range before the layout is queried; start
                // equal to end is allowed.
                if (start < 0 || start > end || end > text.length) {
                    throw IllegalArgumentException(
                        "start(" + start + ") or end(" + end + ") is out of range [0.." +
                            text.length + "], or start > end!"
                    )
                }
                val path = Path()
                paragraph.layout.getSelectionPath(start, end, path)
                val selection = AndroidPath(path)
                // Move the paragraph's local path to its place in the whole text
                selection.translate(Offset(0.0f, info.top))
                target.addPath(selection)
            }
        }
    }
}
