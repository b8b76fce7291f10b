package app.bodies

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KClass
import kotlin.reflect.KType

object BodyTypes {
    /** Declares the body's type, so the content negotiation serializes it with the right serializer. */
    fun assign(type: KClass<*>, kotlinType: KType?, request: HttpRequestBuilder) {
        // With a null kotlinType only the class is known, so generic arguments are lost.
        request.bodyType = TypeInfo(type, kotlinType)
    }
}
