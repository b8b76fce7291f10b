package app.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import app.state.NavOwnerState
import app.ui.theme.LocalNavOwner

/** The app's navigation controller as the setup screens read it ([LocalNavOwner]). */
val LocalRetryConfig: ProvidableCompositionLocal<NavOwnerState> get() = LocalNavOwner
