package ui

import androidx.compose.ui.Alignment

/** Alignment's constants under the names the merged layout code reads. */
object Alignments {
    @JvmField
    val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmField
    val Center: Alignment = Alignment.Center
}
