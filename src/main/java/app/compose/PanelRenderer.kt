package app.compose

import androidx.compose.runtime.Composer

/** What a panel shows. */
open class PanelModel

/** A panel's content, drawn for a [PanelModel] with the composer passed in. */
fun interface PanelRenderer {
    /**
     * changed carries Compose's change flags; pass 0 when the caller knows nothing stayed the
     * same.
     */
    fun render(model: PanelModel, composer: Composer, changed: Int)
}
