package P5

/**
 * The singleton view model of the colour gradients (`I9.ConfigLambda` kind 13): `app.host.SettingsStore2` / `app.host.StatusViewModel` in the tree, missing.
 * Not in the build yet, so it stands as [app.di.NotInBuild] and the Koin modules register nothing for it.
 */
typealias S_2 = app.di.NotInBuild
