package l2

import androidx.datastore.core.DataMigration
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** DataStore's PreferenceDataStoreFactory under its obfuscated name. */
@Suppress("ClassName")
object e_2 {
    /** PreferenceDataStoreFactory.create. */
    @JvmStatic
    fun a(
        corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
        migrations: List<DataMigration<Preferences>>,
        scope: CoroutineScope,
        produceFile: () -> File,
    ) = PreferenceDataStoreFactory.create(corruptionHandler, migrations, scope, produceFile)
}
