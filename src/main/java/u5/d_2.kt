package u5

/**
 * A view model factory (`I9.ConfigLambda` kind 13): `u5.PromoViewModel` in the tree, missing.
 * Not in the build yet, so it stands as [app.di.NotInBuild] and the Koin modules register nothing for it.
 */
typealias d_2 = app.di.NotInBuild
