package N

import Y.o0_2
import androidx.compose.runtime.Composer

/** Text-field composables of Compose foundation that the merged restart lambdas call. */
@Suppress("ClassName")
object S_2 {
    /**
     * Stands for the text field's cursor handle for [manager] (internal to Compose foundation). The app has no
     * text field of its own that shows one, so this composes nothing.
     */
    @JvmStatic
    fun d(manager: o0_2, composer: Composer, changed: Int) = Unit
}
