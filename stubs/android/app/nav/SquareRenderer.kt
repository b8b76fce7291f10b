package app.nav

import Yc.PixelCanvas

/**
 * Stands for a QR-code library's renderer as the merged drawing code (SquareAndPagerLambda kind 0, built by no code
 * in the tree) uses it: the [style]'s colour and the [painter] that draws modules of [Painter.moduleSize] pixels.
 */
class SquareRenderer(val style: Style, val painter: Painter) {
    /** The colour of dark modules. */
    class Style(val foreground: Int)

    /** Draws modules of [moduleSize] pixels, each inset by [inset] pixels. */
    class Painter(val moduleSize: Int, val inset: Int) {
        /** Fills a square (or rectangle) in [color]. */
        fun drawSquare(x: Int, y: Int, w: Int, h: Int, color: Int, canvas: PixelCanvas) = canvas.fillRect(x, y, w, h, color)

        /** Draws the frame of a square one [thickness] wide in [color]. */
        fun drawFrame(x: Int, y: Int, w: Int, h: Int, color: Int, thickness: Int, canvas: PixelCanvas) {
            canvas.fillRect(x, y, w, thickness, color)
            canvas.fillRect(x, y + h - thickness, w, thickness, color)
            canvas.fillRect(x, y, thickness, h, color)
            canvas.fillRect(x + w - thickness, y, thickness, h, color)
        }

        /** Draws a row of [count] modules in [color] from ([x], [y]). */
        fun drawRow(x: Int, y: Int, count: Int, color: Int, canvas: PixelCanvas) =
            canvas.fillRect(x, y, count * moduleSize, moduleSize, color)
    }
}
