package N

/**
 * Stands for Compose foundation's internal text drag observer, as the merged drag-gesture lambdas
 * (SwitchFunction2 kind 12, N.n0_2, N.o0_2, N.s0_2; [app.callbacks.ComposeSuspendLambda] builds them, nothing builds it) call it.
 */
@Suppress("ClassName")
interface A0_2 {
    /** A drag moved by [delta], an Offset packed into a Long (x in the high 32 bits, y in the low 32). */
    fun d(delta: Long)

    /** A pointer went down at [point], an Offset packed as in [d]. */
    fun onDown(point: Long)

    /** That pointer went up. */
    fun onUp()

    /** A drag started at [startPoint], an Offset packed as in [d]. */
    fun onStart(startPoint: Long)

    /** The drag ended. */
    fun onStop()

    /** The drag was cancelled. */
    fun onCancel()
}
