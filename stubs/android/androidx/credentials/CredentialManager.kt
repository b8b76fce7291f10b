/*
 * STAND-IN for androidx.credentials' CredentialManager together with its Google Play services provider
 * (androidx.credentials:credentials-play-services-auth, which needs Google Play services and a Google account on
 * the device; neither can be had here). Only the members the app calls. The "device's" Google account is
 * androidx.credentials.playservices.CredentialProviderPlayServicesImpl.signedInAccount: with none set, every
 * request answers as not signed in (NoCredentialException), as Play services does on a device without an account.
 */
package androidx.credentials

import android.content.Context
import android.os.Bundle
import androidx.credentials.exceptions.NoCredentialException
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl

/** Asks the credential provider for the user's credentials (the account chooser of a real device). */
interface CredentialManager {
    /** The credential one of [request]'s options asks for; throws a GetCredentialException when there is none. */
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse

    companion object {
        /** The manager for [context]. */
        @JvmStatic
        fun create(context: Context): CredentialManager = PlayServicesCredentialManager
    }
}

/** The manager backed by the (stand-in) Play services provider. */
private object PlayServicesCredentialManager : CredentialManager {
    override suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse {
        for (option in request.credentialOptions) {
            val credential = CredentialProviderPlayServicesImpl.credentialFor(option)
            if (credential != null) return GetCredentialResponse(credential)
        }
        throw NoCredentialException("No Google account is signed in on this device.")
    }
}

/** What kind of credential a request asks for. */
abstract class CredentialOption(val type: String, val requestData: Bundle)

/** A request for one of [credentialOptions]. */
class GetCredentialRequest(val credentialOptions: List<CredentialOption>)

/** The answer to a [GetCredentialRequest]. */
class GetCredentialResponse(val credential: Credential)

/** A credential: its [type] and its [data]. */
abstract class Credential(val type: String, val data: Bundle)

/** A credential of a type the credentials library does not know itself (e.g. a Google ID token). */
open class CustomCredential(type: String, data: Bundle) : Credential(type, data)
