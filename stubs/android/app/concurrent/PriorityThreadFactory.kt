/*
 * STAND-IN for Firebase's thread factory of its executors (package-private in firebase-common): the [priority] and
 * optional StrictMode [threadPolicy] its threads run with. Only the members app/tasks2/TaskRunnable.kt uses.
 */
package app.concurrent

import android.os.StrictMode

class PriorityThreadFactory(@JvmField val priority: Int, @JvmField val threadPolicy: StrictMode.ThreadPolicy?)
