package k5

/**
 * A view model factory (`I9.ConfigLambda` kind 13), the state of the screen `mc.A_2.c` draws (`app.adapters.SwitchFunction2` kind 23), probably the home screen's; missing.
 * Not in the build yet, so it stands as [app.di.NotInBuild] and the Koin modules register nothing for it.
 */
typealias e_2 = app.di.NotInBuild
