package x

/** Stands for an entry that the merged effects register in an [I0_2] while they are composed. */
@Suppress("ClassName")
class E0_2
