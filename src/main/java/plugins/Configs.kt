package plugins

import io.ktor.client.plugins.HandlerWrapper
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpPlainTextConfig
import io.ktor.client.statement.HttpResponse
import java.nio.charset.Charset

/** The charsets registered with a quality. */
val HttpPlainTextConfig.weightedCharsets: Map<Charset, Float> get() = charsetQuality

/** The charsets registered. */
val HttpPlainTextConfig.acceptedCharsets: Set<Charset> get() = charsets

/** The charset of responses that name none. */
val HttpPlainTextConfig.fallbackCharset: Charset get() = responseCharsetFallback

/** The response validators. */
val HttpCallValidatorConfig.validators: MutableList<suspend (HttpResponse) -> Unit> get() = responseValidators

/** The response exception handlers. */
internal val HttpCallValidatorConfig.handlers: MutableList<HandlerWrapper> get() = responseExceptionHandlers
