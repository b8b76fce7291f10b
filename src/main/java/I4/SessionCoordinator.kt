package I4

/**
 * The WebSocket push session (`I9.ConfigLambda` kind 13, created at start), used unqualified in `app.hall.me` (json, registry, stateFlow, connection); missing.
 * Not in the build yet, so it stands as [app.di.NotInBuild] and the Koin modules register nothing for it.
 */
typealias SessionCoordinator = app.di.NotInBuild
