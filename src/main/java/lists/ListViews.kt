package lists

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.carousel.BannerContent
import app.compose.runComposable
import app.home.serializers.RegistrationParams
import app.log.ui.showHeader

/** List pieces in the form the merged content lambdas (app/adapters/ComposeBlock kinds 4 and 6) call, with the composer passed in. */
object ListViews {
    /** A grouped list's day header ([showHeader]). */
    @JvmStatic
    fun header(scope: LazyItemScope, title: String, composer: Composer, changed: Int) =
        composer.runComposable { scope.showHeader(title) }

    /** A home banner's card content ([BannerContent]). */
    @JvmStatic
    fun banner(banner: RegistrationParams?, composer: Composer, changed: Int) = composer.runComposable { BannerContent(banner) }
}
