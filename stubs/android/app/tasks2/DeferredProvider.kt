/*
 * STAND-IN for Firebase components' optional provider (package-private in firebase-components): a dependency that
 * may be provided later; until then [delegate] is [NOT_PROVIDED] and [handler] waits for it. Only the members
 * app/tasks2/TaskRunnable.kt uses.
 */
package app.tasks2

import com.google.firebase.inject.Provider

class DeferredProvider(@JvmField var handler: Any?) {
    @JvmField
    var delegate: Provider<*> = NOT_PROVIDED

    companion object {
        @JvmField
        val NOT_PROVIDED: Provider<*> = Provider<Any?> { null }
    }
}
