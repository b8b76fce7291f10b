package app.invite

import kotlinx.serialization.Serializable

/**
 * Body of POST personal/invitationcode: the invitation code to apply, sent as "invitation_code".
 */
@Serializable(with = InviteCodeSubmissionRequestSerializer::class)
data class InvitationCodeRequest(val invitationCode: Long)
