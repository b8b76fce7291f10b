package popup

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer

/** A menu item's icon, drawn from a platform [Drawable] with the composer passed in. */
fun interface DrawableIcon {
    /**
     * A fun interface, so a lambda with these three parameters implements it.
     */
    fun draw(drawable: Drawable, composer: Composer, changed: Int)
}
