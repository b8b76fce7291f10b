package controller

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Keeps which category of a category list (app.ui.categories.CategoryList) is selected. */
class CategoryController {
    private val selected = MutableStateFlow(0)

    /** The index of the selected category. */
    val selectedIndex: StateFlow<Int> get() = selected

    /** Selects the category at [index]. */
    fun selectCategory(index: Int) {
        selected.value = index
    }
}
