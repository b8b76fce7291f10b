package app.generated.resources

import org.jetbrains.compose.resources.DrawableResource

/**
 * Built once on first read from ic_arrow_down.xml in the package's drawable folder.
 */
private val icArrowDownResource by lazy { generatedDrawable("ic_arrow_down", "ic_arrow_down.xml") }

/** An arrow pointing down: a filter's menu, a log card's details. */
val Res.drawable.ic_arrow_down: DrawableResource get() = icArrowDownResource
