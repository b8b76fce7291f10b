package app.events

/** androidx.credentials' Credential (here the stand-in in stubs/android) under the name app/events/TypedBundle.kt uses. */
typealias TimedBundle = androidx.credentials.Credential
