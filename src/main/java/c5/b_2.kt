package c5

/**
 * The invite screen's share link, a factory bound to itself (`I9.ConfigLambda` kind 17; the invite screen injects
 * it): [app.invite.InviteLinkViewModel].
 */
typealias b_2 = app.invite.InviteLinkViewModel
