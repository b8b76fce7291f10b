package model

/**
 * A category of the second category list (app.ui.categories): its [category] number (the one the category
 * route takes), [title], [image], the count's [icon], task [count], [tags], and [status] (0 when it can be opened).
 */
data class CategoryData(
    val category: Int,
    val title: String?,
    val image: String?,
    val icon: String?,
    val count: Int?,
    val tags: List<String>,
    val status: Int,
)
