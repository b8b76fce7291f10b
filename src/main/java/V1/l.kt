package V1

import android.content.Context
import androidx.credentials.CredentialManager
import org.koin.core.context.GlobalContext

/** The credentials manager on the app's context (androidx.credentials' CredentialManager implementation). */
fun l(): CredentialManager = CredentialManager.create(GlobalContext.get().get<Context>())
