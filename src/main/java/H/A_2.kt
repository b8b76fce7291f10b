package H

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import app.compose.composeValue

/** Compose foundation's lazy-list state helpers under their obfuscated holder name. */
@Suppress("ClassName")
object A_2 {
    /** rememberLazyListState() in the explicit-composer form. */
    @JvmStatic
    fun a(composer: Composer): LazyListState = composer.composeValue { rememberLazyListState() }
}
