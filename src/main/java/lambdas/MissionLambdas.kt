package lambdas

/** The mission screen's composable pieces by kind (app.adapters.SwitchFunction2; kind 6 the heart button's reward). */
typealias MissionContentLambda = app.adapters.SwitchFunction2

/**
 * A click action in the merged-lambda form with no captures: kind 8 is the tips dialog's sample heart button, which
 * shows what the mission screen's button looks like and does nothing.
 */
class IndexedAction(private val kind: Int) : () -> Unit {
    /**
     * Every kind returns without doing anything.
     */
    override fun invoke() = Unit
}
