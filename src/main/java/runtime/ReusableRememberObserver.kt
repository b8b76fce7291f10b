package runtime

import androidx.compose.runtime.RememberObserver

/** A remembered observer that stays in its slot when the slot is released for reuse. */
interface ReusableRememberObserver : RememberObserver
