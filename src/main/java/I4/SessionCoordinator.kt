package I4

/** The push channel under its obfuscated name (`I9.ConfigLambda` kind 13, created at start): [app.hall.me.SessionCoordinator]. */
typealias SessionCoordinator = app.hall.me.SessionCoordinator
