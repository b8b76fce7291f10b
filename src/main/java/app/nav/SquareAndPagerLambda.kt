/*
 * Holds two unrelated callbacks chosen by kind, with owner and argument cast differently for each,
 * so a wrong pairing fails at the cast. Kind 0 paints one grid cell onto a PixelCanvas through the
 * owning SquareRenderer's style and painter. It sets the drawn flag on the cell's origin, so a
 * multi-cell pattern is painted once however many of its cells are visited. Any other kind renders
 * a pager page: page 0 shows a ListPage with a remembered PageLoader, page 1 an ActionPage with a
 * remembered NavigatorAction, and every other page an empty group.
 */
package app.nav

import A5.NavigatorAction
import J.PagerController
import J3.AppNavigator
import Wc.Cell
import Wc.CellType
import Xa.NoArgCallback
import Xa.QuadCallback
import Yc.PixelCanvas
import androidx.compose.runtime.Composer
import g0.end
import app.setup.prompt.ActionPage
import app.setup.prompt.ListPage
import app.setup.prompt.PageLoader

// Several small lambdas share this class; kind picks the body that runs.
class SquareAndPagerLambda(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?,
) : QuadCallback {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val renderer = owner as SquareRenderer
                val style = renderer.style
                val painter = renderer.painter
                val canvas = argument as PixelCanvas
                val x = p1 as Int
                val y = p2 as Int
                val currentSquare = p3 as Cell
                // A cell without an origin is its own origin, so a lone module is also marked
                // drawn after it is painted.
                val origin = currentSquare.origin ?: currentSquare
                if (!origin.drawn) {
                    val ordinal = currentSquare.info.type.ordinal
                    // Ordinals 0 and 1 of the cell type take the pattern path; every other type is
                    // painted as a single module at x and y.
                    if (ordinal != 0 && ordinal != 1) {
                        // a single module, inset on every side
                        val color = style.foreground
                        // Light modules are painted with 0 rather than skipped; for example,
                        // moduleSize 10 and inset 1 give an 8-pixel square at (x+1, y+1).
                        val fill = if (!currentSquare.dark) 0 else color
                        val inset = painter.inset
                        val size = painter.moduleSize - inset * 2
                        painter.drawSquare(x + inset, y + inset, size, size, fill, canvas)
                    } else {
                        // the whole pattern is drawn once, from its origin cell
                        val moduleSize = painter.moduleSize
                        // The origin's own origin is followed one more link, so a pattern is
                        // placed from an origin at most two links up.
                        val patternOrigin = origin.origin ?: origin
                        val column = patternOrigin.column
                        val row = patternOrigin.row
                        val color = style.foreground
                        // Pattern geometry comes from the grid column and row, not from the x and
                        // y passed in; for example, moduleSize 10 and span 7 at column 2, row 3
                        // give a 70-pixel square at (20, 30).
                        val size = moduleSize * patternOrigin.span
                        val left = column * moduleSize
                        val top = row * moduleSize
                        when (patternOrigin.info.type) {
                            CellType.FINDER -> {
                                // With moduleSize 10, span 7 and inset 1, this clears 90 pixels
                                // from the top-left corner, two modules past the pattern on the
                                // right and bottom. It then draws a 68-pixel frame starting 1
                                // pixel in and a 30-pixel centre square starting two modules in.
                                val margin = moduleSize * 2
                                val clearSize = margin + size
                                canvas.fillRect(left, top, clearSize, clearSize, 0)
                                val inset = painter.inset
                                val frameSize = size - inset * 2
                                painter.drawFrame(left + inset, top + inset, frameSize, frameSize, color, moduleSize, canvas)
                                val centreSize = size - moduleSize * 4
                                painter.drawSquare(margin + left, margin + top, centreSize, centreSize, color, canvas)
                            }
                            else -> {
                                // Other pattern types clear exactly their span and draw five rows
                                // one module apart, passing 1, 4, 2, 4 and 1 as the row argument.
                                canvas.fillRect(left, top, size, size, 0)
                                painter.drawRow(left, top, 1, color, canvas)
                                painter.drawRow(left, top + moduleSize, 4, color, canvas)
                                painter.drawRow(left, moduleSize * 2 + top, 2, color, canvas)
                                painter.drawRow(left, moduleSize * 3 + top, 4, color, canvas)
                                painter.drawRow(left, moduleSize * 4 + top, 1, color, canvas)
                            }
                        }
                    }
                    // Set only after painting, so later cells sharing this origin go straight to
                    // the return.
                    origin.drawn = true
                }
                return Unit
            }
            else -> {
                val controller = owner as PagerController
                val navigator = argument as AppNavigator
                val page = p2 as Int
                val composer = p3 as Composer
                // The page index arrives as the second argument; the first and fourth arguments
                // are not used in this body.
                if (page != 0) {
                    if (page != 1) {
                        composer.startReplaceGroup(-650834836)
                    } else {
                        composer.startReplaceGroup(-1960578357)
                        // The action is rebuilt only when the navigator instance changes or
                        // nothing is remembered yet, so ActionPage keeps the same callback across
                        // recompositions.
                        val changed = composer.changedInstance(navigator)
                        var action = composer.rememberedValue()
                        if (changed || action === Composer.Empty) {
                            action = NavigatorAction(navigator, 12)
                            composer.updateRememberedValue(action)
                        }
                        ActionPage(action as NoArgCallback, composer, 0)
                    }
                    // Closes the group opened by either the page-1 branch or the empty branch.
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1960580857)
                    // changed compares the controller by equality, whereas page 1 uses
                    // changedInstance, which compares by identity; either way a new PageLoader is
                    // made only on a change or on first composition.
                    val changed = composer.changed(controller)
                    var loader = composer.rememberedValue()
                    if (changed || loader === Composer.Empty) {
                        loader = PageLoader(controller, null)
                        composer.updateRememberedValue(loader)
                    }
                    // The remembered value is stored untyped, so it is cast back to a function
                    // before being handed to ListPage.
                    @Suppress("UNCHECKED_CAST")
                    ListPage(null, loader as (Any?) -> Any?, composer, 0)
                    composer.end(false)
                }
                return Unit
            }
        }
    }
}
