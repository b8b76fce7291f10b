package app.pager.sync

import app.pager.model.ItemInfo
import x.W_2
import x.j0_2
import x.m0_2

class OffsetSnapper(
    private val targetOffset: Float,
    private val scrollController: m0_2,
    private val targetItem: ItemInfo
) {
    suspend operator fun invoke(scope: coroutine.B_2) {
        // A positive offset scrolls toward the currently shown item; a negative offset does
        // nothing here.
        if (targetOffset > 0f) {
            scrollController.m(targetOffset, scrollController.b.value)
        }
        if (targetOffset == 0f) {
            val layoutAnimator = scrollController.e
            if (layoutAnimator != null) {
                val contentProvider = layoutAnimator
                // Launches the change only when either the current or the shown item differs from
                // the target; if both already match, it returns without work.
                if (scrollController.c.value != targetItem || scrollController.b.value != targetItem) {
                    W_2.a(
                        scrollController.k,
                        j0_2(
                            null,
                            targetItem,
                            scrollController,
                            contentProvider
                        )
                    )
                    return
                }
                return
            }
        }
    }
}
