package p0

import androidx.compose.runtime.saveable.SaverScope

/** The scope a Saver saves in. */
typealias a_2 = SaverScope
