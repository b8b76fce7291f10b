@file:OptIn(InternalResourceApi::class)

package app.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/** A drawable of this package's composeResources folder, by file name. */
internal fun generatedDrawable(name: String, file: String): DrawableResource =
    DrawableResource("drawable:$name", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/drawable/$file", -1, -1)))

/**
 * For example, "logo" resolves to key "drawable:logo" and path
 * composeResources/app.generated.resources/drawable/logo.xml, with no qualifiers. Each is built on
 * first read and then reused.
 */
private val logoResource by lazy { generatedDrawable("logo", "logo.xml") }
private val icMailResource by lazy { generatedDrawable("ic_mail", "ic_mail.xml") }
private val icPasswordResource by lazy { generatedDrawable("ic_password", "ic_password.xml") }
private val icGoogleResource by lazy { generatedDrawable("ic_google", "ic_google.xml") }

/** The app's logo on the login screen. */
val Res.drawable.logo: DrawableResource get() = logoResource

/** The e-mail field's icon. */
val Res.drawable.ic_mail: DrawableResource get() = icMailResource

/** The password field's icon. */
val Res.drawable.ic_password: DrawableResource get() = icPasswordResource

/** The Google sign-in button's icon. */
val Res.drawable.ic_google: DrawableResource get() = icGoogleResource

/**
 * The check-in banner follows the same key and path scheme as the login art.
 */
private val signBannerResource by lazy { generatedDrawable("sign_banner", "sign_banner.xml") }

/** The check-in dialog's banner. */
val Res.drawable.sign_banner: DrawableResource get() = signBannerResource
