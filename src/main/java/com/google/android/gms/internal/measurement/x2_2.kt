package com.google.android.gms.internal.measurement

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter

/** The request helpers that the request builders call under this name. */
@Suppress("ClassName")
object x2_2 {
    /** Adds the query parameter [key] with [value] to [request]. */
    @JvmStatic
    fun C(request: HttpRequestBuilder, key: String, value: Any?) = request.parameter(key, value)
}
