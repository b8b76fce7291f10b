package material

import androidx.compose.runtime.Composer

/** A sheet's content, drawn for [SheetArgs] with the composer passed in. */
fun interface SheetContent {
    /**
     * composer must be the current composition's; changed carries the caller's Compose change
     * flags.
     */
    fun renderSheet(args: SheetArgs, composer: Composer, changed: Int)
}
