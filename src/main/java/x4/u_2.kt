package x4

import app.loading.CacheEditor

/** The handle a kind-6 [app.loading.CacheEditor] keeps of itself (merged library code). */
class u_2(@JvmField val a: CacheEditor)
