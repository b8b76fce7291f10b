package store

import androidx.datastore.preferences.core.stringPreferencesKey
import app.settings.PreferenceDelegate

/** The settings of the app's texts ([StringStore]): a DataStore entry read and written blocking, like the app's other settings. */
object StringSettings {
    /** The config version the kept texts came with; empty until a config with a version was applied. */
    var version by PreferenceDelegate(stringPreferencesKey("strings_version"), "")
}
