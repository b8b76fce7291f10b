package I4

/**
 * A repository singleton (`I9.ConfigLambda` kind 13): `app.hall.me.PromoSectionsRepository`, whose file does not compile yet.
 * Not in the build yet, so it stands as [app.di.NotInBuild] and the Koin modules register nothing for it.
 */
typealias E_2 = app.di.NotInBuild
