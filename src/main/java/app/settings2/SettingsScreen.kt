package app.settings2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.runComposable
import app.nav.NamedScreen

/**
 * The settings screen (route "settings") in the form the route lambda calls, with the composer passed in. The
 * screen's content ([settingsScreen] in SettingsSections.kt) does not compile yet: until then it shows the screen's name.
 */
@JvmName("settingsScreenWithComposer")
fun settingsScreen(composer: Composer, changed: Int) {
    composer.runComposable { SettingsScreenName() }
}

/** What the settings route shows until its content compiles: the screen's name. */
@Composable
private fun SettingsScreenName() {
    NamedScreen("settingsScreen")
}
