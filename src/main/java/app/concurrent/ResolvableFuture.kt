package app.concurrent

/** androidx.concurrent's [androidx.concurrent.futures.ResolvableFuture] under the name app/tasks2/TaskRunnable.kt uses. */
typealias ResolvableFuture = androidx.concurrent.futures.ResolvableFuture<Any?>
