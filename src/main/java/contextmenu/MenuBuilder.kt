package contextmenu

/** A text context menu being built: its items in order. */
class MenuBuilder {
    val items: MutableList<Any> = ArrayList()
}
