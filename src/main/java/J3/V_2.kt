package J3

/** Navigation's NavHostController under its obfuscated name. */
@Suppress("ClassName")
typealias V_2 = androidx.navigation.NavHostController
