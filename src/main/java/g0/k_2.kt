package g0

import androidx.compose.runtime.ComposeNodeLifecycleCallback

/** A node that hears about its reuse, deactivation and release (ComposeNodeLifecycleCallback). */
typealias k_2 = ComposeNodeLifecycleCallback
