package m5

/** The invite screen's view model under its obfuscated name: the tree's [invite.InviteViewModel]. */
typealias m_2 = invite.InviteViewModel
