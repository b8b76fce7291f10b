package M5

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runComposable

/** The withdraw log screen (route "withdraw"): [app.log.LogScreen]. */
@Composable
fun LogScreen(modifier: Modifier = Modifier) {
    Box(modifier) { app.log.LogScreen() }
}

/** [LogScreen] in the form the route lambda calls, with the composer passed in. */
@JvmName("LogScreenWithComposer")
fun LogScreen(modifier: Modifier?, composer: Composer, changed: Int) {
    // A null modifier falls back to the empty Modifier, the same default as the composable form.
    composer.runComposable { LogScreen(modifier ?: Modifier) }
}
