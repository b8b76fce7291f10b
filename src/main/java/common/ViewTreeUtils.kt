package common

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

/** Compose UI's LayoutCoordinates helpers under the merged name the Java copies call (Java cannot call the value-class members). */
object ViewTreeUtils {
    /** [LayoutCoordinates.findRootCoordinates]. */
    @JvmStatic
    fun findRoot(coordinates: LayoutCoordinates): LayoutCoordinates = coordinates.findRootCoordinates()

    /** [LayoutCoordinates.transformFrom] of [root], writing into [values], the array inside a Matrix. */
    @JvmStatic
    fun transformFrom(root: LayoutCoordinates, source: LayoutCoordinates, values: FloatArray) = root.transformFrom(source, Matrix(values))
}
