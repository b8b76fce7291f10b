package app.callbacks

import B.x1_2

class ComposeSuspendLambda(
    val source: N0.D_2,
    val holder: N.A0_2,
) : suspend (coroutine.B_2) -> Unit {
    /**
     * Builds start, stop, cancel and move callbacks from holder, plus a pointer filter and a slop
     * reference, and passes them to x1_2.b for the source.
     */
    override suspend fun invoke(p1: coroutine.B_2) {
        val onStart = N.n0_2(holder, 0)
        val onStop = N.o0_2(holder, 0)
        val onCancel = N.o0_2(holder, 1)
        val onMove = B.F0_2(12, holder)
        val startCallback = B.x_2(0, onStart)
        val stopCallback = B.y_2(0, onStop)
        val pointerFilter = B.w_2(2)
        val slopRef = kotlin.jvm.internal.G_2()
        x1_2.b(
            source,
            B.C_2(pointerFilter, slopRef, null, startCallback, onMove, onCancel, stopCallback, null),
        )
    }
}
