/*
 * STAND-IN for a Crisp SDK internal (not served) that app/dispatch3/DispatchRunnable.kt posts to: an item [c_3] put at
 * a position.
 */
package im.crisp.client.internal.L

class c_2 {
    @JvmField
    val items: MutableMap<Int, c_3> = HashMap()

    class c_3

    companion object {
        @JvmStatic
        fun a(owner: c_2, position: Int, item: c_3) {
            owner.items[position] = item
        }
    }
}
