package h2

import androidx.datastore.core.DataStore

/** DataStore's [DataStore] under its obfuscated name (the app's is a `DataStore<Preferences>`). */
typealias k_2<T> = DataStore<T>
