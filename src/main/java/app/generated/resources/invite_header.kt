package app.generated.resources

import org.jetbrains.compose.resources.DrawableResource

/**
 * Built once on first read from invite_header.xml in the package's drawable folder.
 */
private val inviteHeaderResource by lazy { generatedDrawable("invite_header", "invite_header.xml") }

/** The invite screen's header art. */
val Res.drawable.invite_header: DrawableResource get() = inviteHeaderResource
