package invite

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home.serializers.RegistrationParams
import app.ui.AvatarImage
import app.ui.localize

/** A category tab's icon URL (title_icon). */
val RegistrationParams.icon: String? get() = webDestination

/** A category tab's title. */
val RegistrationParams.label: String get() = destination

/** A category tab's icon from [url]. */
@Composable
fun ItemIcon(url: String?, modifier: Modifier = Modifier) {
    // A null url is passed on as an empty string, because AvatarImage takes a non-null String.
    AvatarImage(url.orEmpty(), modifier)
}

/** A tab label's text in the app's language. */
fun labelText(label: String): String = localize(label)

/** A tab label's modifier. */
fun Modifier.itemLabel(): Modifier = this
