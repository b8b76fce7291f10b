/*
 * STAND-IN for a library's private callback (not identified) that app/media/MediaTask.kt implements: takes one value.
 */
package callbacks

interface TaskCallback {
    fun invoke(value: Any?)
}
