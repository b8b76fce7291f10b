/*
 * STAND-IN for Google Play services measurement's obfuscated flag holders (internal to play-services-measurement):
 * each flag answers its default value, as on a device whose Play services sent no overrides.
 */
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

/** One measurement flag with its value. */
class Flag<T>(private val value: T) {
    fun b(): T = value
}

/** The measurement service's flags that app/bridge's *Flag suppliers read. */
object E4_2 {
    @JvmField val c = Flag(false)
    @JvmField val v = Flag(0L)
    @JvmField val Q = Flag(0L)
    @JvmField val I = Flag(0L)
    @JvmField val t0 = Flag(0L)
}

/** The supplier of the measurement service's flag set, read before a flag. */
object C4_2 {
    @JvmField val b: Supplier<E4_2> = Supplier { E4_2 }
}
