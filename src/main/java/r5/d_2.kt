package r5

/**
 * A view model factory (`I9.ConfigLambda` kind 13), probably the account (me) screen's (`MeViewModel`, missing).
 * Not in the build yet, so it stands as [app.di.NotInBuild] and the Koin modules register nothing for it.
 */
typealias d_2 = app.di.NotInBuild
