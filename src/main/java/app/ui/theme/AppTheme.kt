package app.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.config.Theme
import org.koin.compose.koinInject
import store.ThemeStore

/**
 * The app's MaterialTheme: the colour scheme of the theme the config supplies ([ThemeStore]), its base mode
 * ("light" or "dark") picking the light or dark scheme and its colours replacing the scheme's colours of the same
 * name ("primary", "background", ...). Material's light scheme until a theme is applied.
 */
@Composable
fun AppTheme(themeStore: ThemeStore = koinInject(), content: @Composable () -> Unit) {
    val theme by themeStore.theme.collectAsState()
    // The scheme is rebuilt only when the theme changes, not on every recomposition.
    val colorScheme = remember(theme) { colorSchemeOf(theme) }
    MaterialTheme(colorScheme = colorScheme, content = content)
}

private fun colorSchemeOf(theme: Theme?): ColorScheme {
    val palette = theme?.palette
    // The palette's base wins, and mode is checked only when base is null or empty. For example,
    // base "light" with mode "dark" gives light. Any base other than "dark" gives light.
    val base = if (palette?.base == "dark" || (palette?.base.isNullOrEmpty() && theme?.mode == "dark")) darkColorScheme() else lightColorScheme()
    // Colours from all groups are flattened into one map, so for a name that appears in several
    // groups the last one iterated wins.
    val colors = palette?.colors.orEmpty().values.flatMap { it.entries }.associate { it.key to it.value }
    // A missing value, or one that parseColor rejects (it accepts "#RRGGBB" or "#AARRGGBB"), keeps
    // the base scheme's colour.
    fun color(name: String, default: Color): Color =
        colors[name]?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() } ?: default
    // Only these twelve roles can be overridden; containers and variants keep the base scheme's
    // values.
    return base.copy(
        primary = color("primary", base.primary),
        onPrimary = color("onPrimary", base.onPrimary),
        secondary = color("secondary", base.secondary),
        onSecondary = color("onSecondary", base.onSecondary),
        tertiary = color("tertiary", base.tertiary),
        onTertiary = color("onTertiary", base.onTertiary),
        background = color("background", base.background),
        onBackground = color("onBackground", base.onBackground),
        surface = color("surface", base.surface),
        onSurface = color("onSurface", base.onSurface),
        error = color("error", base.error),
        onError = color("onError", base.onError),
    )
}
