package app.state

/**
 * Object form lets this be passed wherever a one-argument function is expected.
 */
object ValueSelector : Function1<GroupByDate, Any?> {
    override fun invoke(id: GroupByDate): Any? = id.state.value()
}
