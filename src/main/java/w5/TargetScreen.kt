package w5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runComposable
import app.nav.NamedScreen

/**
 * A React Native screen, the JS screen [target] ("publier", "revenueCenter", "myTask", "help", or a route's
 * target); [flag] is passed through by the routes. The React Native host is not in the build yet: it shows the
 * screen's name and target.
 */
@Composable
fun TargetScreen(target: String, modifier: Modifier = Modifier, flag: Boolean = false) {
    NamedScreen("TargetScreen $target", modifier)
}

/**
 * [TargetScreen] in the form the route lambda calls, with the composer passed in; a set bit of [defaults] marks an
 * argument left at its default (2 modifier, 4 flag).
 */
@JvmName("TargetScreenWithComposer")
fun TargetScreen(target: String, modifier: Modifier?, flag: Boolean, composer: Composer, changed: Int, defaults: Int) {
    val screenModifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier
    val screenFlag = if (defaults and 4 != 0) false else flag
    composer.runComposable { TargetScreen(target, screenModifier, screenFlag) }
}
