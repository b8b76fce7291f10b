/*
 * Holds a response with a status code, optional message and optional update payload.
 */
package app.models.system

import kotlinx.serialization.Serializable

@Serializable
data class ReactBundleResponse(
    val code: Int,
    val msg: String? = null,
    val data: ReactBundleUpdate? = null
)
