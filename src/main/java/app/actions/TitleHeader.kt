package app.actions

import app.log.PagedViewModel

/**
 * A view model's action in the merged-lambda form: [kind] says which action the call site built. Kind 11 (the
 * withdraw log's pull to refresh, the only kind built) loads the log again.
 */
class TitleHeader(private val kind: Int, private val target: Any) : () -> Unit {
    /**
     * Every kind loads; a target that is not a PagedViewModel throws ClassCastException.
     */
    override fun invoke() {
        (target as PagedViewModel).load()
    }
}
