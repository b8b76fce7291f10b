package F

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.union

/** The insets that are the larger of [first] and [second] on each side ([WindowInsets.union]). */
@Suppress("FunctionName")
fun D_2(first: WindowInsets, second: WindowInsets): WindowInsets = first.union(second)
