/*
 * STAND-IN for a Media3 session's private snapshot item (not identified): its value, as app/media/MediaTask.kt
 * variant 9 reads it.
 */
package common

class SnapshotItem(@JvmField val value: Any?)
