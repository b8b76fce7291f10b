/*
 * Immutable snapshot of the invite summary, record list and progress flags, all unset by default.
 */
package invite

import app.invite.InviteSummary

/**
 * A null list means the first page has not loaded yet.
 */
data class InviteState(
    val summary: InviteSummary? = null,
    val list: List<Invite>? = null,
    val working: Boolean = false,
    val workingPage: Boolean = false,
    val reachedBottom: Boolean = false,
    val submittingCode: Boolean = false
)
