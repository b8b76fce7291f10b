package N

/**
 * Stands for Compose foundation's measure policy of a text with links (LinksTextMeasurePolicy, whose
 * shouldMeasureLinks is private), as the merged placement lambda reads it: [a] whether the links are measured.
 */
@Suppress("ClassName")
class m0_2(@JvmField val a: () -> Boolean)
