/*
 * Clears the view model's error, refreshes, then clears the error again whenever the tracker's
 * in-flight ids change.
 */
package app.hall.me

class SectionsCollector(
    private val viewModel: HomeViewModel,
) {
    suspend fun collect() {
        viewModel.setError(null)
        viewModel.refresh()
        viewModel.tracker.requestedIds.collect {
            viewModel.setError(null)
        }
    }
}
