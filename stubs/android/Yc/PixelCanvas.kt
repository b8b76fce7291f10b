package Yc

/** Stands for a QR-code library's pixel canvas: ARGB pixels of [width] by [height], filled by rectangles. */
class PixelCanvas(val width: Int, val height: Int) {
    /** The pixels, row by row. */
    val pixels = IntArray(width * height)

    /** Fills the rectangle at ([x], [y]) of [w] by [h] pixels with [color], clipped to the canvas. */
    fun fillRect(x: Int, y: Int, w: Int, h: Int, color: Int) {
        for (row in maxOf(y, 0) until minOf(y + h, height)) {
            for (column in maxOf(x, 0) until minOf(x + w, width)) pixels[row * width + column] = color
        }
    }
}
