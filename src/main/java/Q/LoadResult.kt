package Q

/** Merged library code: the result of a view-tree lookup (DispatchThunk kind 21); [Empty] for a detached view. */
sealed interface LoadResult {
    /** No result: the view is not attached. */
    data object Empty : LoadResult
}
