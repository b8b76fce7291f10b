package ui

import androidx.compose.ui.Alignment

/** Alignment's constants under the names the merged layout code reads. */
object AlignmentConstants {
    @JvmField
    val start: Alignment.Horizontal = Alignment.Start
}
