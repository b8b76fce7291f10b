package g0

import androidx.compose.runtime.RememberObserverHolder

/** The slot-table holder of a remembered RememberObserver (the runtime's RememberObserverHolder). */
internal typealias d1_2 = RememberObserverHolder
