package app.pager.sync

import app.pager.model.ItemInfo
import x.I0_2
import x.W_2
import x.e0_2
import x.m0_2

class DragSettleRunner(
    private val scrollController: m0_2,
    private val targetItem: ItemInfo,
    private val animationSpec: I0_2
) {
    suspend operator fun invoke(scope: coroutine.B_2) {
        // Captured before branching so the settle animation starts from the drag position at this
        // moment.
        val dragOffset = scrollController.h
        if (scrollController.c.value != targetItem) {
            val layoutAnimator = scrollController.e
            if (layoutAnimator != null) {
                val contentProvider = layoutAnimator
                W_2.a(scrollController.k, e0_2(null, targetItem, scrollController, contentProvider))
            }
        } else {
            // Nanoseconds to milliseconds
            val durationMillis = (animationSpec.l.value as Number).toLong() / 1_000_000
            x.w_2.c(
                dragOffset.g(),
                0f,
                x.w_2.n((dragOffset.g() * durationMillis).toInt()),
                B.H_2(scope, scrollController, targetItem, 4)
            )
        }
    }
}
