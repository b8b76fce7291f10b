package app.coroutines

/** The hooks a [CallbackGuardLambda] runs around its action, which is also handed them (nothing in the tree builds one). */
class Callbacks(val before: (() -> Unit)? = null, val after: (() -> Unit)? = null)
