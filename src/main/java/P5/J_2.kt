package P5

/**
 * A singleton bound as [G_2] (`I9.ConfigLambda` kind 17), probably the implementation of `app.host.BridgeHost` (missing).
 * Not in the build yet, so it stands as [app.di.NotInBuild] and the Koin modules register nothing for it.
 */
typealias J_2 = app.di.NotInBuild
