/*
 * STAND-IN for a library's private view host (not identified) that app/sort/KindComparator.kt kind 6 orders by its
 * delegate's placement depth, then by draw order.
 */
package app.view

class ViewHost(@JvmField val delegate: Delegate, private val drawOrder: Int) {
    fun drawOrder(): Int = drawOrder

    class Delegate(@JvmField val placement: Placement)

    class Placement(@JvmField val depth: Int)
}
