package androidx.lifecycle

/** AndroidX's [Lifecycle] under its obfuscated name. */
typealias r = Lifecycle

/** Adds [observer] ([Lifecycle.addObserver]). */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
