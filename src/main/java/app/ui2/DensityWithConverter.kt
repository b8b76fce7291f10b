/*
 * Holds a density and a font scale together with a FontScaleConverter, so dp and sp conversions go
 * through the converter rather than a plain multiply. n converts with convertDpToSp and packs the
 * result through C_2.g. u converts back with convertSpToDp, and only for values whose B_2.b type
 * matches E_2.c. Equality and hashing cover all three constructor values.
 */
package app.ui2

import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import w.r0_2

class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: FontScaleConverter,
) : d_2 {

    override fun P(): Float {
        return fontScale
    }

    override fun a(): Float {
        return density
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DensityWithConverter) {
            return false
        }
        // compareTo is used instead of == so two NaN values count as equal and 0.0f differs from
        // -0.0f, as Float.equals does; fontScale is compared the same way below.
        if (density.compareTo(other.density) != 0) {
            return false
        }
        if (fontScale.compareTo(other.fontScale) != 0) {
            return false
        }
        if (converter != other.converter) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = r0_2.b(density.hashCode() * 31, fontScale, 31)
        return converter.hashCode() + result
    }

    override fun n(f: Float): Long {
        return C_2.g(4294967296L, converter.convertDpToSp(f))
    }

    override fun toString(): String {
        return "DensityWithConverter(density=" + density + ", fontScale=" + fontScale + ", converter=" + converter + ")"
    }

    override fun u(l: Long): Float {
        val type = B_2.b(l)
        // Any packed value whose type is not E_2.c fails here, before the converter is called.
        if (!E_2.a(type, E_2.c)) {
            throw IllegalStateException("Only Sp can convert to Px")
        }
        return converter.convertSpToDp(B_2.c(l))
    }
}
