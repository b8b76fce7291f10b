package invite

/** The list is being loaded again from the start. */
val InviteState.refreshing: Boolean get() = working

/** Loads the summary and the first page again. */
fun InviteViewModel.refresh() = loadInitial()

/** Loads the next page of the list, unless its end was reached. */
fun InviteViewModel.loadNextPage() = loadPagesFlow()
