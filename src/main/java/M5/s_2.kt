package M5

/**
 * A view model factory (`I9.ConfigLambda` kind 13): `app.log.PagedViewModel` (imported elsewhere as `M5.PagedViewModel`), whose file does not compile yet.
 * Not in the build yet, so it stands as [app.di.NotInBuild] and the Koin modules register nothing for it.
 */
typealias s_2 = app.di.NotInBuild
