package app.loading

import kotlin.jvm.internal.Ref

class ConditionalAction(@JvmField val owner: r, @JvmField val holder: Ref.ObjectRef<Any?>, @JvmField val index: Int) :
    R0.f_2 {
    /**
     * Reads holder.element at call time, so the value current when the condition is checked is
     * used.
     */
    override fun a(): Boolean {
        return owner.q0(holder.element as m_2, index)
    }
}
