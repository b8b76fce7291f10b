package c0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

/** MaterialTheme's current values for compiled-looking code that passes the composer itself. */
@Suppress("ClassName")
object o0_2 {
    /**
     * Held as composable lambdas so they can be invoked below with a composer supplied by hand.
     */
    private val colorScheme: @Composable () -> ColorScheme = { MaterialTheme.colorScheme }
    private val typography: @Composable () -> Typography = { MaterialTheme.typography }
    private val shapes: @Composable () -> Shapes = { MaterialTheme.shapes }

    /** MaterialTheme.colorScheme. */
    @JvmStatic
    fun a(composer: Composer): ColorScheme {
        // At runtime a composable lambda of no parameters also implements (Composer, Int) -> T;
        // the cast relies on that, and 0 passes no changed flags.
        @Suppress("UNCHECKED_CAST")
        return (colorScheme as (Composer, Int) -> ColorScheme).invoke(composer, 0)
    }

    /** MaterialTheme.typography. */
    @JvmStatic
    fun c(composer: Composer): Typography {
        // Same cast and call as for the colour scheme.
        @Suppress("UNCHECKED_CAST")
        return (typography as (Composer, Int) -> Typography).invoke(composer, 0)
    }

    /** MaterialTheme.shapes. */
    @JvmStatic
    fun b(composer: Composer): Shapes {
        // Same cast and call as for the colour scheme.
        @Suppress("UNCHECKED_CAST")
        return (shapes as (Composer, Int) -> Shapes).invoke(composer, 0)
    }
}

/** ColorScheme.onSurface, packed. */
val ColorScheme.q: Long get() = onSurface.value.toLong()

/** ColorScheme.error, packed. */
val ColorScheme.w_3: Long get() = error.value.toLong()

/** Typography.titleSmall. */
val Typography.i: TextStyle get() = titleSmall

/** Typography.bodySmall. */
val Typography.l: TextStyle get() = bodySmall

/** Shapes.large. */
val Shapes.d: Shape get() = large

/** ColorScheme.primary as a packed color value (the color fields of the compiled code are Longs). */
val ColorScheme.a: Long get() = primary.value.toLong()

/** ColorScheme.onPrimary as a packed color value. */
val ColorScheme.b: Long get() = onPrimary.value.toLong()

/** ColorScheme.inverseSurface (the screens' text and icon colour). */
@get:JvmName("u")
val ColorScheme.u: Color get() = inverseSurface

/** Typography.titleMedium. */
val Typography.h: TextStyle get() = titleMedium

/** Typography.labelMedium. */
val Typography.n: TextStyle get() = labelMedium
