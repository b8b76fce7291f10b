package J6

/** The value a kind-6 [app.loading.CacheEditor] holds (merged library code; nothing in the tree constructs it). */
class i_2
