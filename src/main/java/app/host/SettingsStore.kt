package app.host

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.Locale

/** The app's display settings the screens key their texts on. */
object SettingsStore {
    /** The language of the app's texts (a snapshot state, so texts keyed on it are built again when it changes). */
    var language: String by mutableStateOf(Locale.getDefault().language)
}
