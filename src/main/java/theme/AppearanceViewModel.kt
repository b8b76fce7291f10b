package theme

import app.host.SettingsStore2
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.StateFlow

/** The view model of the app's colour gradients (the mission notice's): [SettingsStore2]. */
typealias AppearanceViewModel = SettingsStore2

/** Where the gradients come from: the view model's own state. */
val SettingsStore2.repository: SettingsStore2 get() = this

/** The gradients ([SettingsStore2.stateFlow]). */
val SettingsStore2.state: StateFlow<SettingsStore2.Gradients> get() = stateFlow

/** The gradient of the app's items and notices. */
val SettingsStore2.Gradients.gradientColors: List<Color> get() = itemGradient
