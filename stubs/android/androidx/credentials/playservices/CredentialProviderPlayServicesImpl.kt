/*
 * STAND-IN for androidx.credentials' Google Play services credential provider (credentials-play-services-auth):
 * the Google account signed in on the device, which tests set. Google sign-in answers with an ID token for it;
 * here the token is the account's e-mail address, which the stand-in backend accepts as a Google token.
 */
package androidx.credentials.playservices

import android.os.Bundle
import androidx.credentials.Credential
import androidx.credentials.CredentialOption
import androidx.credentials.CustomCredential
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

/** The (stand-in) Play services provider. */
object CredentialProviderPlayServicesImpl {
    /** The e-mail of the Google account signed in on the device; null = none (sign-in answers "not signed in"). */
    @JvmStatic
    @Volatile
    var signedInAccount: String? = null

    /** The credential [option] asks for, or null when the device has none. */
    internal fun credentialFor(option: CredentialOption): Credential? {
        val account = signedInAccount ?: return null
        // Only Google ID options answer here; the real provider also serves passwords and
        // passkeys.
        if (option !is GetGoogleIdOption) return null
        val data = Bundle().apply {
            putString(GoogleIdTokenCredential.BUNDLE_KEY_ID, account)
            putString(GoogleIdTokenCredential.BUNDLE_KEY_ID_TOKEN, account)
        }
        return CustomCredential(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data)
    }
}
