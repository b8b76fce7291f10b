package H

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** Compose foundation's [LazyListScope] under its obfuscated name. */
@Suppress("ClassName")
typealias h_2 = LazyListScope

/** One item without key or content type ([LazyListScope.item]); [content] a compiled (LazyItemScope, Composer, Int) lambda. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.c(content: Any) = item {
    (content as (LazyItemScope, Composer, Int) -> Any?).invoke(this, currentComposer, 0)
}

/** [count] items ([LazyListScope.items]); [itemContent] a compiled (LazyItemScope, Int, Composer, Int) lambda. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.d(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, contentType) { index ->
        (itemContent as (LazyItemScope, Int, Composer, Int) -> Any?).invoke(this, index, currentComposer, 0)
    }
