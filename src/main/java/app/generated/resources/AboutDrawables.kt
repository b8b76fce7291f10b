package app.generated.resources

import org.jetbrains.compose.resources.DrawableResource

/**
 * Each resource is built lazily on first read, and the same object is returned after that.
 */
private val aboutBannerResource by lazy { generatedDrawable("about_banner", "about_banner.xml") }
private val icBackResource by lazy { generatedDrawable("ic_back", "ic_back.xml") }
private val icLogoResource by lazy { generatedDrawable("ic_logo", "ic_logo.xml") }

/** The about screen's banner. */
val Res.drawable.about_banner: DrawableResource get() = aboutBannerResource

/** The back button of the about screen's and the missions' top bars. */
val Res.drawable.ic_back: DrawableResource get() = icBackResource

/** The app's logo on the about screen. */
val Res.drawable.ic_logo: DrawableResource get() = icLogoResource
