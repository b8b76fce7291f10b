package s5

/**
 * A view model factory (`I9.ConfigLambda` kind 13): `s5.ScreenModel` (the `s5.ListScreen` screen's) in the tree, missing.
 * Not in the build yet, so it stands as [app.di.NotInBuild] and the Koin modules register nothing for it.
 */
typealias g_2 = app.di.NotInBuild
