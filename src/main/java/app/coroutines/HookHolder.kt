package app.coroutines

/** The hook a [HookedSuspendLambda] runs before its action (nothing in the tree builds one). */
class HookHolder(val before: (() -> Unit)? = null)
