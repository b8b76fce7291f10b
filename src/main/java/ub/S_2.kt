@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ub

import yb.a
import yb.b
import yb.h_2

/** A Function1 selected by [kind]. 26: a parse error as one part of the combined message ("Position N: message"). */
@Suppress("ClassName")
class S_2(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        // For example, position 12 with message "x" gives "Position 12: x". The message is only
        // computed here.
        26 -> (value as h_2).let { "Position " + it.a + ": " + it.b.invoke() }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
