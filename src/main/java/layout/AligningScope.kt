package layout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Compose's [BoxScope] under the name the merged content lambdas use. */
typealias AligningScope = BoxScope

/** [modifier] aligned by [alignment] in this box (BoxScope's Modifier.align). */
fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
