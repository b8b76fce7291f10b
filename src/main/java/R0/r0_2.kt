package R0

/** The value a kind-0 [app.loading.CacheEditor] holds (merged library code; nothing in the tree constructs it). */
class r0_2
