package N

/** Merged drag callbacks without arguments; [kind] selects the body. 0: [A0_2.onStop], 1: [A0_2.onCancel] of [observer]. */
@Suppress("ClassName")
class o0_2(val observer: A0_2, val kind: Int) : () -> Unit {
    /**
     * Any kind other than 0, not only 1, runs onCancel.
     */
    override fun invoke() = if (kind == 0) observer.onStop() else observer.onCancel()
}
