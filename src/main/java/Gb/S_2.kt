package Gb

/**
 * Merged no-argument lambdas over a captured list; [kind] selects the body. 1: the page count a saved pager state
 * holds (its third value: page, offset, page count).
 */
class S_2(val list: List<*>, val kind: Int) : () -> Int {
    /**
     * Needs at least three items with an Int third; [0, 0f, 5] gives 5.
     */
    override fun invoke(): Int = list[2] as Int
}
