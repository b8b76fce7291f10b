package lists

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.compose.runComposable
import filters.FilterState

/**
 * The filtered item list of app/adapters/ScreenContentLambda kind 10, with the composer passed in: the loaded [items]
 * one a row; [selection] and [onSelect] are the filter its screen (not in the tree) shows above it.
 */
object ItemLists {
    @JvmStatic
    fun itemList(items: List<*>?, selection: FilterState?, onSelect: (Any?) -> Any?, composer: Composer, changed: Int) =
        composer.runComposable {
            // A null items list shows as an empty column. Each row is the item's toString(), so a
            // null item reads "null".
            LazyColumn { items(items.orEmpty()) { Text(it.toString()) } }
        }
}
