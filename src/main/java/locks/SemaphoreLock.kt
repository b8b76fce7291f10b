package locks

/** kotlinx.coroutines' [kotlinx.coroutines.sync.Semaphore] under the name the merged callbacks use. */
typealias SemaphoreLock = kotlinx.coroutines.sync.Semaphore
