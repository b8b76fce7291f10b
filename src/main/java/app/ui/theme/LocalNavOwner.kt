package app.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

/** The app's navigation controller for the screens below the NavHost (provided by NavHostScreen). */
val LocalNavOwner: ProvidableCompositionLocal<NavHostController> =
    staticCompositionLocalOf { error("LocalNavOwner: no navigation controller provided") }
