package app.ui.icons

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runComposable
import app.image.AssetImage

/**
 * The app icon named [name] ("coin", ...) from the icon set the startup config delivers (app.image.AssetImage),
 * laid out by [modifier]. [flag] and [tint] are passed through by the callers, which all leave them at their defaults.
 */
@Composable
fun NamedIcon(name: String, modifier: Modifier = Modifier, flag: Boolean = false, tint: Long = 0L) {
    // The caller's modifier must size the icon: a matchParentSize child adds nothing to the Box's
    // size, so without a size only the incoming minimum applies.
    Box(modifier) { AssetImage(name, Modifier.matchParentSize()) }
}

/**
 * [NamedIcon] in the form compiled-looking code calls, with the composer passed in; a set bit of [defaults]
 * marks an argument left at its default (2 modifier, 4 flag, 8 tint).
 */
@JvmName("NamedIconWithComposer")
fun NamedIcon(name: String, modifier: Modifier?, flag: Boolean, tint: Long, composer: Composer, changed: Int, defaults: Int) {
    // A set bit overrides a passed argument. For example, defaults 6 resets modifier and flag and
    // keeps tint. A null modifier also falls back to Modifier.
    val iconModifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier
    val iconFlag = if (defaults and 4 != 0) false else flag
    val iconTint = if (defaults and 8 != 0) 0L else tint
    composer.runComposable { NamedIcon(name, iconModifier, iconFlag, iconTint) }
}
