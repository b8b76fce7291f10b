package app.scroll

/** Where a scroll delta comes from. */
enum class ScrollSource { DEFAULT, FLING }
