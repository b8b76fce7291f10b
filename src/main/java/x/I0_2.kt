package x

/**
 * Stands for an unidentified Compose foundation holder of registered entries (the library's own is private): the
 * merged effects add [E0_2] entries to [i] and remove them on disposal.
 */
@Suppress("ClassName")
class I0_2 {
    @JvmField
    val i: MutableList<E0_2> = mutableListOf()
}
