/*
 * Backs a property with one key of the Preferences DataStore supplied by Koin; every read and
 * write blocks the calling thread until the store answers.
 */
package app.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PreferenceDelegate<T>(
    private val key: Preferences.Key<T>,
    private val defaultValue: T,
) : ReadWriteProperty<Any?, T>, KoinComponent {

    /**
     * Looked up from Koin on every access, never cached.
     */
    private val store: DataStore<Preferences> get() = get()

    /**
     * An absent key reads as defaultValue without storing it.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = runBlocking {
        store.data.first()[key] ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        runBlocking {
            store.edit {
                it[key] = value
            }
        }
    }
}
