package foundation

import android.content.Context
import contextmenu.MenuBuilder
import kotlinx.coroutines.CoroutineScope
import selection.SelectionController

/** Adds a text field's default context menu items (kind 14): copy and select all, and cut and paste when it is editable. */
class CallbackLambda(
    private val controller: SelectionController,
    private val scope: CoroutineScope,
    private val context: Context,
    private val kind: Int,
) : (MenuBuilder) -> Unit {
    override fun invoke(builder: MenuBuilder) {
        // A null editable state counts as read-only, so cut and paste are left out.
        val editable = controller.editableState.value == true
        // Items always come in the order cut, copy, paste, select all.
        if (editable) builder.items.add(context.getString(android.R.string.cut))
        builder.items.add(context.getString(android.R.string.copy))
        if (editable) builder.items.add(context.getString(android.R.string.paste))
        builder.items.add(context.getString(android.R.string.selectAll))
    }
}
