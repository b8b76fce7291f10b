package foundation

/** What a drag's scroll deltas go to: the scrollable [state]. */
class ScrollDelegate(@JvmField val state: Any?)
