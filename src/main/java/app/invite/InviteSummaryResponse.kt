/*
 * Wraps a server reply: status code, optional message and optional invite summary.
 */
package app.invite

import kotlinx.serialization.Serializable

@Serializable
data class InviteSummaryResponse(
    val code: Int,
    val msg: String? = null,
    val data: InviteSummary? = null,
)
