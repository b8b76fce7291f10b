package token

import kotlinx.serialization.Serializable

/**
 * Body of POST personal/gtoken: the device's push token.
 */
@Serializable
data class GTokenRequest(val token: String)
