package B

/** Merged conditions without arguments; [kind] selects the body. 2: always true (detectDragGestures awaits the touch slop). */
@Suppress("ClassName")
class w_2(val kind: Int) : () -> Boolean {
    /**
     * Returns true whatever the kind.
     */
    override fun invoke(): Boolean = true
}
