package storage

import androidx.datastore.preferences.preferencesDataStoreFile
import app.host.BridgeHost
import java.io.File

/** The file of the app's preferences DataStore ("settings") in [host]'s context; [kind] 3 is the one the app uses. */
class DataStoreFile(val host: BridgeHost, val kind: Int) : () -> File {
    /**
     * The name must match the one the app's DataStore uses, or this points at another file.
     */
    override fun invoke(): File = host.context.preferencesDataStoreFile("settings")
}
