package app.network.settings

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Whether the account has a password set ("is_set_password").
 */
@Serializable(with = SettingsPasswordStateSerializer::class)
data class SettingsPasswordState(val isSetPassword: Boolean) {

    /** Used by the serializer; [seen] is the mask of decoded fields, and is_set_password is required. */
    constructor(seen: Int, isSetPassword: Boolean) : this(
        isSetPassword.also {
            // Bit 0x1 marks is_set_password as decoded. Without it the passed false would be kept,
            // so a missing field throws instead.
            if (seen and 0x1 != 0x1) {
                throwMissingFieldException(seen, 0x1, SettingsPasswordStateSerializer.descriptor)
            }
        },
    )
}
