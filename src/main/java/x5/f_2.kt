package x5

/**
 * A view model factory (`I9.ConfigLambda` kind 13), probably the settings screen's (`SettingsViewModel`, missing).
 * Not in the build yet, so it stands as [app.di.NotInBuild] and the Koin modules register nothing for it.
 */
typealias f_2 = app.di.NotInBuild
