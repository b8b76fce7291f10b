package X

/**
 * A choice between two values as LogPageContent kind 8 reads it: [b] when [c] is set, else [a]. Merged code; nothing
 * in the tree builds one.
 */
@Suppress("ClassName")
class k_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Boolean)
