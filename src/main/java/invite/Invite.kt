package invite

/** An invitee of the team list, as the invite screen holds it. */
typealias Invite = app.invite.InviteListItem
