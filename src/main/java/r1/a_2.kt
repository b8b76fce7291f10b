package r1

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

/** Compose's [FontScaleConverter] under its obfuscated name. */
@Suppress("ClassName")
typealias a_2 = FontScaleConverter

/** [FontScaleConverter.convertDpToSp]. */
fun FontScaleConverter.a(dp: Float): Float = convertDpToSp(dp)

/** [FontScaleConverter.convertSpToDp]. */
fun FontScaleConverter.b(sp: Float): Float = convertSpToDp(sp)
