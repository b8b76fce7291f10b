package overview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.compose.runComposable

/** The overview list's section items ([part] 0 before the items, 1 after them): the state's item count. */
class OverviewSection(
    private val viewModel: OverviewViewModel,
    private val state: State<*>,
    private val part: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.runComposable {
        // A state that is not an OverviewState throws ClassCastException; items still loading
        // (null) count as 0.
        val count = (state.value as OverviewState).items?.size ?: 0
        // Only the section before the items (part 0) shows the count; part 1 draws an empty line.
        Text(if (part == 0) "$count" else "", style = MaterialTheme.typography.titleSmall)
    }
}

/** One item of [items] in a line ([kind] 0 the overview list, 1 the carousel row). */
class OverviewListItem(
    private val items: List<*>,
    private val state: State<*>,
    private val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composer.runComposable {
        // [index] must lie within [items] or this throws; a null item prints as "null".
        Text(items[index].toString())
    }
}

/** The overview list's fixed items. */
object OverviewComposables {
    /** The list's end: an empty line. */
    @JvmField
    val footer: (LazyItemScope, Composer, Int) -> Unit = { _, composer, _ -> composer.runComposable { Text("") } }
}
