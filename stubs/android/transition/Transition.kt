/*
 * STAND-IN for an animation library's transition spec and listener, as the merged dispatcher (kind 3) hands them to a
 * SnapshotHolder: only the types are used.
 */
package transition

interface TransitionSpec

interface TransitionListener
