/*
 * Abstract exception base; CharSequence message becomes String, null stays null.
 */
package app.error

abstract class AppException(
    message: CharSequence?,
    type: String
) : Exception(message?.toString()) {
    companion object
}
