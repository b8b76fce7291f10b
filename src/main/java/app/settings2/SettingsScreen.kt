package app.settings2

import androidx.compose.runtime.Composer
import app.compose.runComposable

/** The settings screen ([settingsScreen], route "settings") in the form the route lambda calls, with the composer passed in. */
@JvmName("settingsScreenWithComposer")
fun settingsScreen(composer: Composer, changed: Int) {
    composer.runComposable { settingsScreen() }
}
