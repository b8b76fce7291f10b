package sections

/** A list's content type: [type] for every item of [items] ([kind] 3, the only one built). */
class ItemContentType(private val type: Any, private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    /**
     * Every index maps to the same type, so all items share one reuse pool.
     */
    override fun invoke(index: Int): Any = type
}
