package j5

/**
 * A view model factory (`I9.ConfigLambda` kind 13); which class the tree holds for it is not identified.
 * Not in the build yet, so it stands as [app.di.NotInBuild] and the Koin modules register nothing for it.
 */
typealias i_2 = app.di.NotInBuild
