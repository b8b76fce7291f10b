package J3

/** Navigation's NavController under its obfuscated name. */
@Suppress("ClassName")
typealias C_2 = androidx.navigation.NavController
