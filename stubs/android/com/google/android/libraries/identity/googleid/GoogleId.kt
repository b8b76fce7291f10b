/*
 * STAND-IN for Google's Sign in with Google library (com.google.android.libraries.identity.googleid), whose
 * tokens only Google Play services issues (see androidx/credentials/CredentialManager.kt). Only the members the
 * app calls.
 */
package com.google.android.libraries.identity.googleid

import android.os.Bundle
import androidx.credentials.CredentialOption

/** Asks for a Google ID token of one of the device's Google accounts. */
class GetGoogleIdOption private constructor(val filterByAuthorizedAccounts: Boolean) :
    CredentialOption(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, Bundle()) {

    /** Builds a [GetGoogleIdOption]. */
    class Builder {
        private var filterByAuthorizedAccounts = true

        /** Whether only accounts that already signed in to this app are offered. */
        fun setFilterByAuthorizedAccounts(filter: Boolean): Builder = apply { filterByAuthorizedAccounts = filter }

        fun build(): GetGoogleIdOption = GetGoogleIdOption(filterByAuthorizedAccounts)
    }
}

/** A Google ID token credential: the account [id] and its [idToken]. */
class GoogleIdTokenCredential private constructor(val id: String, val idToken: String) {
    /**
     * createFrom gives empty strings for missing keys; the library throws
     * GoogleIdTokenParsingException.
     */
    companion object {
        const val TYPE_GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
        const val BUNDLE_KEY_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID"
        const val BUNDLE_KEY_ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN"

        /** The credential in a CustomCredential's [data]. */
        @JvmStatic
        fun createFrom(data: Bundle): GoogleIdTokenCredential =
            GoogleIdTokenCredential(data.getString(BUNDLE_KEY_ID).orEmpty(), data.getString(BUNDLE_KEY_ID_TOKEN).orEmpty())
    }
}
