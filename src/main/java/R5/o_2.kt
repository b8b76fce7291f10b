package R5

/** The system share sheet's helper, a singleton (`I9.ConfigLambda` kind 17; the invite screen injects it): [app.share.ShareManager]. */
typealias o_2 = app.share.ShareManager
