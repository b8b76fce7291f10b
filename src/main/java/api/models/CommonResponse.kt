/*
 * Serializable response holding an integer code and an optional message that defaults to null.
 */
package api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalratro.hall.network.api.models.CommonResponse")
data class CommonResponse (
    val code: Int,
    val msg: String? = null,
)
