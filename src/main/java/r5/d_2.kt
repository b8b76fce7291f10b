package r5

/**
 * A view model factory (`I9.ConfigLambda` kind 13): the me screen's view model `app.me.MeViewModel`, which the profile
 * card (`app/countries/CountryRowContent.kt`) reads and the tree does not have yet. Until it comes with that card it
 * stands as [app.di.NotInBuild] and the Koin modules register nothing for it.
 */
typealias d_2 = app.di.NotInBuild
