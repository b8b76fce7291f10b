/*
 * STAND-IN for Firebase components' lazy set provider (package-private in firebase-components): the providers of a
 * set's elements, [pending] until the set's [values] are first asked for. Only the members app/tasks2/TaskRunnable.kt
 * uses.
 */
package app.tasks2

import com.google.firebase.inject.Provider
import java.util.concurrent.ConcurrentHashMap

class LazyProviderSet {
    @JvmField
    var values: MutableSet<Any?>? = null

    @JvmField
    val pending: MutableSet<Provider<*>> = ConcurrentHashMap.newKeySet<Provider<*>>()
}
