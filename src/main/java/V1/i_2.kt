package V1

/**
 * The credentials manager, a factory bound to itself that needs the Android context (`I9.ConfigLambda` kind 17,
 * made by `A5.b_2` kind 15): androidx.credentials' [androidx.credentials.CredentialManager] (the stand-in in stubs/android).
 */
typealias i_2 = androidx.credentials.CredentialManager
