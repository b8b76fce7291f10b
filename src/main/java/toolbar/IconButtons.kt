package toolbar

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.runComposable

/** A toolbar icon button, with the composer passed in. */
object IconButtons {
    @JvmStatic
    fun iconButton(icon: ImageVector, onClick: () -> Any?, composer: Composer, changed: Int) = composer.runComposable {
        // The click's return value is dropped, since only the call matters.
        IconButton(onClick = { onClick() }) { Icon(icon, null) }
    }
}
