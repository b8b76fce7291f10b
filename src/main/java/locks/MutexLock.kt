package locks

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.Mutex

/**
 * A coroutine mutex (kotlinx.coroutines' [Mutex]) with the owner field its unlock callback (app/adapters/ComposeBlock
 * kind 12) clears through [ownerUpdater] before it unlocks.
 */
class MutexLock : Mutex by Mutex() {
    @Volatile
    @JvmField
    var owner: Any? = null

    companion object {
        /**
         * The field must stay named "owner" and stay volatile, or newUpdater throws when the class
         * loads.
         */
        @JvmField
        val ownerUpdater: AtomicReferenceFieldUpdater<MutexLock, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(MutexLock::class.java, Any::class.java, "owner")
    }
}
