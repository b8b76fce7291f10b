package b1

/**
 * A configuration holding its enabled features [a], under the obfuscated name the category helpers
 * (app/ui/categories/CategoryUtils.kt `isFlagSet`) use.
 */
@Suppress("ClassName")
class p_2(val a: Set<z_2>)

/** Whether [feature] is among these enabled features. */
fun Set<z_2>.a(feature: z_2): Boolean = feature in this
