/*
 * STAND-IN for Compose foundation's CrossStatus (internal to foundation): how the selection handles lie.
 */
package selection

enum class HandleCrossing { CROSSED, NOT_CROSSED, COLLAPSED }
