package app.owner

/** A block that Compose's out-of-frame executor runs (a `() -> Unit`), under the name app/dispatch2/TaskRunnable.kt uses. */
typealias Invokable = () -> Unit
