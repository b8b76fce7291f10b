/*
 * Models a password-state reply with a required integer code, an optional message and optional
 * state data; its serializer builds it through the mask constructor, which rejects a missing code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.network.settings

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = SettingsPasswordStateResponseSerializer::class)
data class SettingsPasswordStateResponse(
    val code: Int,
    val msg: String? = null,
    val data: SettingsPasswordState? = null,
) {

    /** Used by the serializer; [seen] is the mask of decoded fields. */
    constructor(seen: Int, code: Int, msg: String?, data: SettingsPasswordState?) : this(
        code.also {
            // Bits 0x1, 0x2 and 0x4 mark code, msg and data as decoded; seen = 0x6 fails here.
            if (seen and 0x1 != 0x1) {
                throwMissingFieldException(seen, 0x1, SettingsPasswordStateResponseSerializer.descriptor)
            }
        },
        if (seen and 0x2 == 0) null else msg,
        if (seen and 0x4 == 0) null else data,
    )

    companion object
}
