package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] as a group of this composer. Compiled-looking callers pass the composer themselves and cannot
 * call a @Composable directly; at run time a composable lambda is a (Composer, Int) -> Unit, so they hand on
 * through this.
 */
fun Composer.runComposable(content: @Composable () -> Unit) = composeValue(content)

/** Runs [content] as a group of this composer and returns its value (a composable's value in the explicit-composer form). */
fun <T> Composer.composeValue(content: @Composable () -> T): T {
    // The cast relies on a composable lambda being a Function2 of Composer and change flags;
    // changed 0 marks no argument as known unchanged.
    @Suppress("UNCHECKED_CAST")
    return (content as (Composer, Int) -> T).invoke(this, 0)
}
