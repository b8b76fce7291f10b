package app.loading

/** The entry a kind-0 [CacheEditor] holds (merged library code; nothing in the tree constructs it). */
class N_2
