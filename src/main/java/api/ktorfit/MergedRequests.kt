package api.ktorfit

import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

/**
 * Runs a request built by one of the shared lambda classes, which take the request builder as Any? and
 * return Any?.
 */
suspend fun <ReturnType> KtorfitConverterHelper.suspendRequest(typeData: TypeData, requestBuilder: (Any?) -> Any?): ReturnType? =
    suspendRequest<ReturnType>(typeData) { requestBuilder(this) }
