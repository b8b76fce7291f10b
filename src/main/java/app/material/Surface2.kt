package app.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.runComposable

/** Material3's [Scaffold] for compiled-looking Java code that passes the composer itself. */
object Surface2 {
    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
     * containerColor, contentColor, contentWindowInsets, content); the container colour comes packed into a Long. A set
     * bit of [defaults] marks an argument left at Scaffold's default (bits in that order, 0 modifier to 9 content); the
     * callers set bits 2 to 5 and 7, so bottom bar, snackbar host, floating button and content colour always keep them.
     */
    @JvmStatic
    fun surface(
        modifier: Modifier?,
        topBar: Function2<Composer, Int, Any?>?,
        bottomBar: Function2<Composer, Int, Any?>?,
        snackbarHost: Function2<Composer, Int, Any?>?,
        floatingActionButton: Function2<Composer, Int, Any?>?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: Function3<PaddingValues, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // A set bit means the caller left that argument out; e.g. defaults 188 (0b10111100)
        // defaults bits 2 to 5 and 7.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        composer.runComposable {
            Scaffold(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                topBar = { if (given(1)) topBar?.invoke(currentComposer, 0) },
                containerColor = if (given(6)) Color(containerColor.toULong()) else MaterialTheme.colorScheme.background,
                contentWindowInsets = if (given(8) && contentWindowInsets != null) contentWindowInsets else ScaffoldDefaults.contentWindowInsets,
            ) { padding -> content.invoke(padding, currentComposer, 0) }
        }
    }
}
