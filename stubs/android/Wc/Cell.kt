package Wc

/**
 * Stands for a QR-code library's module (one square of the code) as the merged renderer (app/nav/SquareAndPagerLambda
 * kind 0, built by no code in the tree) draws it: its place, whether it is dark, its kind, and for the cells of a
 * pattern the pattern's [origin] cell and [span].
 */
class Cell(
    val column: Int,
    val row: Int,
    val dark: Boolean,
    val info: Info,
    val span: Int = 1,
    val origin: Cell? = null,
) {
    /** The module's kind. */
    class Info(val type: CellType)

    /** Whether the cell (or its whole pattern) was drawn already. */
    var drawn: Boolean = false
}
