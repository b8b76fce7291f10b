package plugins

import io.ktor.client.plugins.api.TransformResponseBodyContext
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.charset
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import io.ktor.http.withCharset
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining
import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlinx.io.readByteArray

/**
 * The plain-text plugin's request step (app/adapters/ActionLambda, else kind): sets the Accept-Charset header
 * [acceptCharset] when the request has none, and sends a String body as text in [requestCharset].
 */
class AcceptCharsetStep(
    private val acceptCharset: String,
    private val requestCharset: Charset,
    private val completion: Continuation<*>?,
) : suspend (HttpRequestBuilder, Any) -> OutgoingContent? {
    override suspend fun invoke(request: HttpRequestBuilder, content: Any): OutgoingContent? {
        // An Accept-Charset already on the request wins; [acceptCharset] only fills it in when
        // absent.
        if (request.headers[HttpHeaders.AcceptCharset] == null) request.headers[HttpHeaders.AcceptCharset] = acceptCharset
        // Non-String bodies return null, leaving them to other renderers.
        if (content !is String) return null
        val type = request.contentType() ?: ContentType.Text.Plain
        // A charset already in the content type is kept; only a type without one gets
        // [requestCharset], e.g. text/plain becomes text/plain; charset=UTF-8 when that is
        // requestCharset.
        return TextContent(content, type.withCharset(type.charset() ?: requestCharset))
    }
}

/** The plain-text plugin's response step: reads a body asked for as a String in the response's charset, else [fallbackCharset]. */
class ResponseCharsetStep(
    private val fallbackCharset: Charset,
    private val completion: Continuation<*>?,
) : suspend (TransformResponseBodyContext, HttpResponse, ByteReadChannel, TypeInfo) -> Any? {
    override suspend fun invoke(context: TransformResponseBodyContext, response: HttpResponse, body: ByteReadChannel, type: TypeInfo): Any? {
        // Only String targets are read; null leaves other types to later transformers.
        if (type.type != String::class) return null
        val charset = response.contentType()?.charset() ?: fallbackCharset
        // Reads the whole body into memory before decoding it.
        return String(body.readRemaining().readByteArray(), charset)
    }
}
