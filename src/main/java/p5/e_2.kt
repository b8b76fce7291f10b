package p5

/**
 * A view model factory (`I9.ConfigLambda` kind 13), probably the login screen's (`app.login.LoginViewModel`, missing).
 * Not in the build yet, so it stands as [app.di.NotInBuild] and the Koin modules register nothing for it.
 */
typealias e_2 = app.di.NotInBuild
