package layout

import androidx.compose.foundation.layout.Arrangement

/** Column's default vertical arrangement. */
object ColumnDefaults {
    /**
     * Top places children from the top with no space between them.
     */
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top
}
