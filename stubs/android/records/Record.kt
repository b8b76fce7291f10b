/*
 * STAND-IN for a library's private record (not identified) that app/media/MediaTask.kt variants 12 and others read:
 * its primary and secondary values.
 */
package records

class Record(@JvmField val primary: Any?, @JvmField val secondary: Any?)
