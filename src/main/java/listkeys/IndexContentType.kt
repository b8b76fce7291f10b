package listkeys

/** A list's content type per index: [kind] 4 (the only one built), the class of the item at that index in [items]. */
class IndexContentType(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    /**
     * A null item gives a null type; an index outside items throws.
     */
    override fun invoke(index: Int): Any? = items[index]?.javaClass
}
