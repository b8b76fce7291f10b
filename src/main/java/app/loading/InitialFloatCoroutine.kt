package app.loading

/**
 * Sets the target to 1.0 when launched; the scope is not used.
 */
class InitialFloatCoroutine(@JvmField val host: G_2) : suspend (coroutine.B_2) -> Unit {
    override suspend fun invoke(scope: coroutine.B_2) {
        val target = host.p
        target.f(1.0f)
    }
}
