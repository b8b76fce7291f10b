package m1

/**
 * The two fields of Compose text's internal AndroidParagraphIntrinsics that its typeface resolving reads and keeps:
 * the font family resolver [e] and the chain of typefaces resolved so far [j].
 */
@Suppress("ClassName")
class c_2(@JvmField val e: Any, @JvmField var j: J9.c_2? = null)
