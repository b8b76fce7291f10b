package app.json

import kotlinx.serialization.modules.SerializersModule

/** The serializers the app's Json looks up at run time: [AnyValueSerializer] for the models' `@Contextual Any` values. */
val AppSerializersModule = SerializersModule {
    // Registered for Any, so every @Contextual Any property resolves to AnyValueSerializer.
    contextual(Any::class, AnyValueSerializer)
}
