package floatingwindow

import g0.Y0_2

/** Recomposer.runRecomposeAndApplyChanges under its obfuscated name: recomposes and applies until the recomposer closes. */
internal suspend fun Y0_2.H() = runRecomposeAndApplyChanges()
