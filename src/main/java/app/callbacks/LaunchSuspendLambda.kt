/*
 * Suspend function object that hands source and an N.s0_2 built from holder to x1_2.b.
 */
package app.callbacks

import B.x1_2
import kotlinx.coroutines.CoroutineScope

class LaunchSuspendLambda(
    val source: N0.D_2,
    val holder: N.A0_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        x1_2.b(source, N.s0_2(holder, null))
    }
}
