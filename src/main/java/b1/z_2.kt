package b1

/**
 * A feature that a configuration ([p_2]) turns on or off, under the obfuscated name the category helpers
 * (app/ui/categories/CategoryUtils.kt `isFlagSet`) use; the library it comes from is not identified, so this
 * holds only the feature they check.
 */
@Suppress("ClassName", "EnumEntryName")
enum class z_2 { r }
