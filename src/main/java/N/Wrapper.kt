package N

import B.SourceHolder

/** Merged library code: [source] wrapped (DispatchThunk kind 14). */
class Wrapper(val source: SourceHolder)
