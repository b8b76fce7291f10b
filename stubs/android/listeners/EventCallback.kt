/*
 * STAND-IN for a library's private event callback (not identified) that app/media/MediaTask.kt implements: takes one
 * event.
 */
package listeners

interface EventCallback {
    fun invoke(value: Any?)
}
