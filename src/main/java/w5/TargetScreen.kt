package w5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.adapters.ScreenContentLambda
import app.compose.runComposable

/**
 * A React Native screen, the JS component [target] ("publier", "revenueCenter", "myTask", "help", or a route's
 * target): the app's React Native host ([ScreenContentLambda]'s else kind, shown), which attaches a
 * ReactFragment of the app's React host and attaches it again when a new bundle is taken up; [modifier] and [flag]
 * are passed through by the routes.
 */
@Composable
fun TargetScreen(target: String, modifier: Modifier = Modifier, flag: Boolean = false) {
    // Only [target] reaches the hosted screen; [modifier] and [flag] are not used. Kind 11 selects
    // the React Native host.
    ScreenContentLambda(target, REACT_SCREEN, null).invoke(true, currentComposer, 0)
}

/** ScreenContentLambda's kind that hosts a React Native screen (its else kind). */
private const val REACT_SCREEN = 11

/**
 * [TargetScreen] in the form the route lambda calls, with the composer passed in; a set bit of [defaults] marks an
 * argument left at its default (2 modifier, 4 flag).
 */
@JvmName("TargetScreenWithComposer")
fun TargetScreen(target: String, modifier: Modifier?, flag: Boolean, composer: Composer, changed: Int, defaults: Int) {
    // A set bit wins over a passed value, and a null [modifier] also falls back to Modifier.
    val screenModifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier
    // For example, defaults = 4 gives false even when [flag] is true.
    val screenFlag = if (defaults and 4 != 0) false else flag
    // [changed] is not forwarded.
    composer.runComposable { TargetScreen(target, screenModifier, screenFlag) }
}
