package y5

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.compose.lambdas.ScreenContent
import app.compose.runComposable
import app.screen.ScreenHelpers

/** The about screen (route "about", opened from the settings): [ScreenContent]'s about content in a scaffold. */
@Composable
fun InfoScreen() {
    val navController = ScreenHelpers.defaultProvider.current
    // Rebuilt only when the nav controller changes; kind 2 selects ScreenContent's about content.
    val content = remember(navController) { ScreenContent(navController, 2) }
    // The scaffold's inner padding is handed to the content to apply.
    Scaffold { padding -> content(padding) }
}

/** [InfoScreen] in the form the route lambda calls, with the composer passed in. */
@JvmName("InfoScreenWithComposer")
fun InfoScreen(composer: Composer, changed: Int) {
    composer.runComposable { InfoScreen() }
}
