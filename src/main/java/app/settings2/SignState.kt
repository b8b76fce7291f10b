/*
 * UI state for password settings; each update replaces it through copy.
 */
package app.settings2

data class SignState(
    val isPasswordSet: Boolean = true,
    val working: Boolean = false,
    val error: String? = null,
    val nonDestructiveError: String? = null
)
