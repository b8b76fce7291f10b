package app.coroutines

/** What a [HookedSuspendLambda] hands its action to run (nothing in the tree builds one). */
class ActionSpec
