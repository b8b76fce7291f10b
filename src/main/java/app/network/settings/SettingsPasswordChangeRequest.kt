/*
 * Models a password-change body with a required new password and an optional old one; its
 * serializer builds it through the mask constructor below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.network.settings

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = SettingsPasswordChangeRequestSerializer::class)
data class SettingsPasswordChangeRequest(
    val newPwd: String,
    val oldPwd: String? = null
) {

    /** Used by the serializer; [seen] is the mask of decoded fields. */
    constructor(seen: Int, newPwd: String?, oldPwd: String?) : this(
        newPwd.also {
            // Without bit 0x1, as with seen = 0x2, the new password was never decoded, so
            // construction fails with a missing-field error.
            if (seen and 0x1 != 0x1) {
                throwMissingFieldException(seen, 0x1, SettingsPasswordChangeRequestSerializer.descriptor)
            }
        } as String,
        if (seen and 0x2 == 0) null else oldPwd
    )

    override fun toString(): String = "SettingsPasswordChangeRequest(new=$newPwd, old=$oldPwd)"

    companion object
}
