package V1

/**
 * A factory bound to itself that needs the Android context (`I9.ConfigLambda` kind 17), probably `androidx.credentials.CredentialManager`, which the registry does not serve.
 * Not in the build yet, so it stands as [app.di.NotInBuild] and the Koin modules register nothing for it.
 */
typealias i_2 = app.di.NotInBuild
