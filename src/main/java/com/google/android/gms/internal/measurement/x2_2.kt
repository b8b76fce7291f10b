package com.google.android.gms.internal.measurement

import android.graphics.RectF
import androidx.compose.foundation.basicMarquee
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.setFrom
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import app.compose.runComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.node.invalidateDraw
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter

/** The request and UI helpers that the merged code calls under this name. */
@Suppress("ClassName")
object x2_2 {
    /** NavBackStackEntry.LocalOwnersProvider(holder, content), in the form the NavHost copy calls, with the composer passed in. */
    @JvmStatic
    fun e(entry: NavBackStackEntry, holder: SaveableStateHolder, content: Any, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        composer.runComposable { entry.LocalOwnersProvider(holder, content as @Composable () -> Unit) }
    }

    /** Adds the query parameter [key] with [value] to [request]. */
    @JvmStatic
    fun C(request: HttpRequestBuilder, key: String, value: Any?) = request.parameter(key, value)

    /** The single-line text modifier of titles: scrolls the text as a marquee when it does not fit. */
    @JvmStatic
    fun B(modifier: Modifier): Modifier = modifier.basicMarquee()

    /** The charset's name, as the Accept-Charset header lists it. */
    @JvmStatic
    fun r(charset: java.nio.charset.Charset): String = charset.name()

    /** A platform RectF as a Compose Rect. */
    @JvmStatic
    fun O(rect: RectF): Rect = rect.toComposeRect()

    /** HorizontalDivider(modifier), in the form the merged content lambdas call, with the composer passed in. */
    @JvmStatic
    fun a(changed: Int, defaults: Int, composer: Composer, modifier: Modifier) {
        composer.runComposable { HorizontalDivider(modifier) }
    }

    /** The measurement call's pipeline argument (a minimal name: no job calls it). */
    @JvmStatic
    fun R(): Any? = null

    /** [matrix] as a 4x4 float matrix in [values] (Compose's Matrix.setFrom; a minimal name for the view-to-window role). */
    @JvmStatic
    fun J(matrix: android.graphics.Matrix, values: FloatArray) = androidx.compose.ui.graphics.Matrix(values).setFrom(matrix)

    /** Redraws [node] when it draws (DrawModifierNode.invalidateDraw). */
    @JvmStatic
    fun y(node: Any) {
        if (node is androidx.compose.ui.node.DrawModifierNode) node.invalidateDraw()
    }
}
