/*
 * STAND-IN for the library holder (merged library code, its library not named by the tree) of the future that a
 * callable posted by app/tasks2/TaskRunnable.kt completes.
 */
package app.futures

class FutureHolder(@JvmField val future: Any?)
