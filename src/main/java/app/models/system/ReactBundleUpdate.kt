package app.models.system

import kotlinx.serialization.Serializable

/**
 * data.bundle stays null when the reply carries no bundle, so check it before use.
 */
@Serializable
data class ReactBundleUpdate(
    val id: String,
    val bundle: ReactBundleUpdateData? = null
)
