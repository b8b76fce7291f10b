package lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.carousel.BannerContent
import app.compose.runComposable
import app.home.serializers.RegistrationParams
import app.log.ui.showHeader
import callbacks.Action

/** Lists, in the form the merged restart and content lambdas call with the composer passed in. */
object ListViews {
    /** The [items] one a line; a click on any runs [onClick]. */
    fun actionList(items: List<*>, onClick: Action, composer: Composer, changed: Int) = composer.runComposable {
        // The click covers the whole column, so onClick cannot tell which item was tapped. An
        // empty items list still leaves a clickable column with no rows.
        Column(Modifier.clickable(onClick = onClick)) { for (item in items) Text(item.toString()) }
    }

    /** A grouped list's day header ([showHeader]). */
    @JvmStatic
    fun header(scope: LazyItemScope, title: String, composer: Composer, changed: Int) =
        composer.runComposable { scope.showHeader(title) }

    /** A home banner's card content ([BannerContent]). */
    @JvmStatic
    fun banner(banner: RegistrationParams?, composer: Composer, changed: Int) = composer.runComposable { BannerContent(banner) }
}
