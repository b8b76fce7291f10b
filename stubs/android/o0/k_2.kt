package o0

import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterSet
import g0.d1_2

/**
 * Stands for the Compose runtime's remember-event dispatcher as a merged slot-removal callback uses it
 * (SwitchFunction2 kind 18, which nothing in the app builds; the real dispatcher keeps these fields private).
 */
@Suppress("ClassName")
internal class k_2 {
    /** The node callbacks being released; created on first use. */
    var h: MutableScatterSet<Any?>? = null

    /** Everything leaving the composition, in order. */
    val f = MutableObjectList<Any?>()

    /** Records that the remembered value held by [holder] is forgotten: it leaves the composition. */
    fun e(holder: d1_2) {
        f.add(holder)
    }
}
