package material

import app.compose.composeValue
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Material3's card colours with the composer passed in. */
object CardStyles {
    /** A card of the packed [containerColor]; [contentColor] 0 (or its bit in [defaults]) takes the matching content colour. */
    @JvmStatic
    fun colors(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): CardColors = composer.composeValue {
        // A content colour of 0 falls back to the default derived from the container colour, so a
        // content colour packing to 0 cannot be requested.
        if (contentColor == 0L) CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))
        else CardDefaults.cardColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()))
    }
}
