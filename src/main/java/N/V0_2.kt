package N

import androidx.compose.foundation.shape.GenericShape
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape

/** The shape whose outline is [path] ([GenericShape] adding the path). */
@Suppress("FunctionName")
fun V0_2(path: Path): Shape = GenericShape { _, _ -> addPath(path) }
