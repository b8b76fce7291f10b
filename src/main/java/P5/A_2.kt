package P5

/**
 * A singleton created at start (`I9.ConfigLambda` kind 17); which class the tree holds for it is not identified.
 * Not in the build yet, so it stands as [app.di.NotInBuild] and the Koin modules register nothing for it.
 */
typealias A_2 = app.di.NotInBuild
