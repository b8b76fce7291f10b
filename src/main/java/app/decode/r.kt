package app.decode

/** A listener the merged code hands events of type [q_2] to ([app.ui.ItemClickListener] is one; nothing in the tree fires it). */
@Suppress("ClassName")
fun interface r {
    /** Called with the event [it]. */
    fun a(it: q_2)
}
