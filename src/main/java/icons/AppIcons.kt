package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** The icons the merged content lambdas (app/adapters/ScreenContentLambda) draw. */
object AppIcons {
    /** The onboarding background: a plain placeholder, one solid dark-blue rectangle (the art is not in the tree). */
    @JvmField
    val backgroundImage: Lazy<ImageVector> = lazy {
        // Built once, on first access, and lazy's default lock gives every thread the same vector.
        ImageVector.Builder("background", 360.dp, 640.dp, 360f, 640f).apply {
            // The viewport and the size are both 360 by 640, so one path unit is one dp.
            path(fill = SolidColor(Color(0xFF1B2A4A))) { moveTo(0f, 0f); lineTo(360f, 0f); lineTo(360f, 640f); lineTo(0f, 640f); close() }
        }.build()
    }

    /** The toolbar's action icon (a check mark). */
    @JvmField
    val actionIcon: Lazy<ImageVector> = lazy { Icons.Filled.Check }

    /** The back arrow of [set]. */
    @JvmStatic
    fun backIcon(set: Icons.Filled): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
