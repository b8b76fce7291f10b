package app.loading

import androidx.compose.runtime.MutableFloatState

/** The holder whose float [target] an [InitialFloatCoroutine] sets (merged code; nothing in the tree builds one). */
class FloatTargetHolder(@JvmField val target: MutableFloatState)
