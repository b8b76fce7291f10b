package androidx.lifecycle

/** AndroidX's [LifecycleObserver] under its obfuscated name. */
@Suppress("ClassName")
typealias w_2 = LifecycleObserver
