package app.navigation

import androidx.navigation.NavDeepLink

/**
 * Accepts keys that are not among the deep link's argument names.
 */
class KeyFilter(
    val deepLink: NavDeepLink,
    val kind: Int
) : (String) -> Boolean {

    /**
     * Both kinds run the same check; the key is rejected when it is a name of a deep link
     * argument.
     */
    override fun invoke(key: String): Boolean {
        val contains = when (kind) {
            0 -> deepLink.argumentsNames.contains(key)
            else -> deepLink.argumentsNames.contains(key)
        }
        return !contains
    }
}
