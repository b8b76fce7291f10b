package app.compose

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.OutgoingContent
import okhttp3.OkHttpClient
import okhttp3.internal.connection.RouteDatabase

/*
 * Request-builder calls under the names the merged request lambdas use.
 */

/** Sends [content] as the body, with no declared body type. */
fun HttpRequestBuilder.setBodyContent(content: OutgoingContent) {
    body = content
    // Ktor's setBody also sets a null bodyType for OutgoingContent; without this, a type from an
    // earlier body would stay.
    bodyType = null
}

/** The builder's route cache, which is dropped when the hostname verifier changes. */
var OkHttpClient.Builder.routeCache: RouteDatabase?
    get() = routeDatabase
    set(value) {
        routeDatabase = value
    }
