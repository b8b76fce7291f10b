package floatingwindow

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static local: providing a new owner recomposes the whole subtree instead of tracking individual
 * reads.
 */
public val LocalFloatingWindow: ProvidableCompositionLocal<FloatingWindowOwner> =
	staticCompositionLocalOf {
		// Reading this without an enclosing provider throws.
		error("CompositionLocal LocalFloatingWindow not present")
	}
