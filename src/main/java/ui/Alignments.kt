package ui

import androidx.compose.ui.Alignment

/** Compose's [Alignment]s under the names the merged layout code and content lambdas use. */
object Alignments {
    @JvmField val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val Start: Alignment.Horizontal = Alignment.Start
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val Center: Alignment = Alignment.Center
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val TopCenter: Alignment = Alignment.TopCenter
    @JvmField val BottomEnd: Alignment = Alignment.BottomEnd
}
