package mc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.runComposable
import k5.e_2

/** App composables and helpers merged under this name. */
@Suppress("ClassName")
object A_2 {
    /** The screen of [state]. Stand-in: its content is not in the tree, so it composes nothing. */
    @Composable
    @JvmStatic
    fun c(state: e_2) {
    }

    /** [c] in the form the merged restart lambdas call, with the composer passed in. */
    @JvmStatic
    @JvmName("cWithComposer")
    fun c(state: e_2, composer: Composer, changed: Int) {
        composer.runComposable { c(state) }
    }
}
