package P5

/**
 * A singleton created at start (`I9.ConfigLambda` kind 13), probably a store the startup config is applied to (`store.ThemeStore`, missing).
 * Not in the build yet, so it stands as [app.di.NotInBuild] and the Koin modules register nothing for it.
 */
typealias E_2 = app.di.NotInBuild
