/*
 * STAND-IN for Media3 ExoPlayer's PlayerMessage (media3-exoplayer is not on the classpath): its target, as
 * app/media/MediaTask.kt variant 7 checks it.
 */
package session

class PlayerMessage(@JvmField val target: Any?)
