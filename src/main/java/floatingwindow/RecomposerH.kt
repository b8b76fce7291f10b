package floatingwindow

import androidx.compose.runtime.Recomposer

/** Recomposer.runRecomposeAndApplyChanges under its obfuscated name: recomposes and applies until the recomposer closes. */
internal suspend fun Recomposer.H() = runRecomposeAndApplyChanges()
