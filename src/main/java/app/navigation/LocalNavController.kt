package app.navigation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.navigation.NavHostController
import app.ui.theme.LocalNavOwner

/** The screens' navigation controller under the name several screens read it: the NavHost's LocalNavOwner. */
val LocalNavController: ProvidableCompositionLocal<NavHostController>
    get() = LocalNavOwner
