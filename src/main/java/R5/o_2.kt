package R5

/**
 * A singleton (`I9.ConfigLambda` kind 17); which class the tree holds for it is not identified.
 * Not in the build yet, so it stands as [app.di.NotInBuild] and the Koin modules register nothing for it.
 */
typealias o_2 = app.di.NotInBuild
