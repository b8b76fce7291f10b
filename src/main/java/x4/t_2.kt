package x4

/** The owner a kind-6 [app.loading.CacheEditor] holds (merged library code; nothing in the tree constructs it). */
class t_2
