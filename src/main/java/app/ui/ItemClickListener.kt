package app.ui

import app.host.BridgeHost
import app.decode.q_2
import app.decode.r

/**
 * 回调触发时把 [item] 交给 [onSelected]。
 *
 * @property onSelected 接收 BridgeHost 实例的回调函数。
 * @property item 传给回调的 BridgeHost 实例。
 */
class ItemClickListener(
    private val onSelected: (BridgeHost) -> Unit,
    private val item: BridgeHost
) : r {
    /**
     * The argument is ignored; every event delivers the same item captured at construction.
     */
    override fun a(it: q_2) {
        onSelected.invoke(item)
    }
}
