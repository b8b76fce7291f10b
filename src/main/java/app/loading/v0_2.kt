package app.loading

/** The owner a kind-0 [CacheEditor] holds (merged library code; nothing in the tree constructs it). */
class v0_2
