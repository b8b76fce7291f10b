/*
 * STAND-IN for Google Play services measurement's obfuscated client flag holders (internal to
 * play-services-measurement): the client's flag properties and one boolean flag at its default.
 */
package com.google.android.gms.internal.measurement

/** The client's flag properties. */
class C5_2

/** Holds the client's flag properties ([b].a.a). */
class B5_2(@JvmField val a: Ref) {
    class Ref(@JvmField val a: Any?)

    companion object {
        @JvmField val b = B5_2(Ref(C5_2()))
    }
}

/** The client flag app/bridge/BooleanFlag2.java reads. */
object D5_2 {
    @JvmField val a = Flag(false)
}
