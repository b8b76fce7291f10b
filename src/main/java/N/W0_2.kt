package N

import androidx.compose.runtime.Composer

/**
 * Stands for Compose foundation's internal text-link scope, as the merged restart lambda (SwitchFunction2 kind
 * 13, which nothing in the app builds) calls it.
 */
@Suppress("ClassName")
abstract class W0_2 {
    /** Composes the scope's link composables into [composer] with the changed flags [changed]. */
    abstract fun a(composer: Composer, changed: Int)
}
