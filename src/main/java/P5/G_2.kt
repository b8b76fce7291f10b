package P5

/**
 * The type [J_2] is bound as (`I9.ConfigLambda` kind 17), probably `app.host.BridgeHost` (missing).
 * Not in the build yet, so it stands as [app.di.NotInBuild] and the Koin modules register nothing for it.
 */
typealias G_2 = app.di.NotInBuild
