package mc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/** Compose resources' painterResource, in composable form and in the form compiled-looking code calls. */
@Suppress("ClassName")
object p_2 {
    /**
     * Kept as a lambda so that its compiled form can be invoked with an explicit composer.
     */
    private val painter: @Composable (DrawableResource) -> Painter = { resource -> painterResource(resource) }

    /** painterResource(resource). */
    @Composable
    @JvmStatic
    fun b(resource: DrawableResource): Painter = painterResource(resource)

    /** painterResource(resource) in [composer], for callers that pass the composer themselves. */
    @JvmStatic
    @JvmName("bWithComposer")
    fun b(resource: DrawableResource, composer: Composer, changed: Int): Painter {
        // Works because a composable one-argument lambda compiles to a function of the value, the
        // composer and the changed flags.
        @Suppress("UNCHECKED_CAST")
        return (painter as (DrawableResource, Composer, Int) -> Painter).invoke(resource, composer, changed)
    }
}
