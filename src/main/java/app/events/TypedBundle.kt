package app.events

import android.os.Bundle
import androidx.credentials.Credential

/**
 * [TypedBundle] is a [Credential] whose type must not be empty
 */
open class TypedBundle(
    type: String,
    data: Bundle,
) : Credential(type, data) {

    /**
     * Rejects an empty type at construction with IllegalArgumentException; superclass setup has
     * already run.
     */
    init {
        require(type.isNotEmpty()) {
            "type should not be empty"
        }
    }
}
