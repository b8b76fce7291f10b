/*
 * Packs several unrelated callbacks into one function object: each constructor stores a kind code
 * and three values, and invoke casts its single argument and the stored target and payload to the
 * types that kind expects, acts on them and returns Unit. Kinds 1 and 2 add four items to a lazy
 * list, kind 3 fills in a GET request, kind 4 and the fallback place a child with a scroll offset,
 * and kind 5 prunes a map's entries. The meaning of position changes with the kind: a section
 * index, a query value, a token compared with stored values, or a scroll limit. A kind paired with
 * values of the wrong types fails with a ClassCastException at its first cast.
 */
package app.compose.lambdas

import androidx.compose.foundation.gestures.Orientation
import N.T0_2
import N.Y0_2
import N.d1_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DerivedState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.a_5
import androidx.compose.ui.layout.b
import app.compose.a
import api.ktorfit.KtorfitApiService
import app.compose.controller.ScreenController
import app.compose.taskdetail.SectionContent
import app.compose.taskdetail.SectionHeader
import app.compose.taskdetail.TaskDetailFooter
import app.compose.tasklist.TaskListFooter
import app.models.TaskDetail
import app.models.TaskGroup
import app.decode.Q_2
import g0.B_2
import g0.P0_2
import g0.x_2
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import u.O_2
import z.S0_2
import N.g
import z.g

class HomeSection : (Any?) -> Any? {
    val kind: Int
    val position: Int
    val payload: Any?
    val target: Any?

    constructor(position: Int, kind: Int, controller: ScreenController, target: Any?) {
        this.kind = kind
        this.position = position
        this.payload = controller
        this.target = target
    }

    constructor(target: Any?, position: Int, payload: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.position = position
        this.payload = payload
    }

    constructor(target: Any?, payload: Any?, position: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.position = position
    }

    /**
     * Any kind outside 0 to 5 runs the else branch, and whichever branch runs, the result is Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A task group's list: its items' content is not in the tree, and nothing creates this kind.
            }

            1 -> {
                val controller = payload as ScreenController
                val detail = target as TaskDetail
                val scope = p1 as LazyListScope
                // Items are added in a fixed order, header, content, then the two shared footer
                // lambdas; kind 2 passes 1 instead of 0 to the same header and content
                // composables.
                scope.item { SectionHeader(position, 0, controller) }
                scope.item { SectionContent(position, 0, controller, detail) }
                scope.item(content = TaskDetailFooter.top)
                scope.item(content = TaskDetailFooter.bottom)
            }

            2 -> {
                val controller = payload as ScreenController
                val list = target as ArrayList<*>
                val scope = p1 as LazyListScope
                scope.item { SectionHeader(position, 1, controller) }
                scope.item { SectionContent(position, 1, controller, list) }
                scope.item(content = TaskListFooter.top)
                scope.item(content = TaskListFooter.bottom)
            }

            3 -> {
                val service = target as KtorfitApiService
                val category = payload as Int?
                val builder = p1 as HttpRequestBuilder
                // The URL is built by plain string concatenation, so the base URL must end with a
                // slash for "home/tasks" to become its own path segment.
                builder.method = HttpMethod.parse("GET")
                builder.url { takeFrom(service.ktorfit.baseUrl + "home/tasks") }
                // A null category leaves the parameter out entirely; a category of 5 adds
                // category=5.
                if (category != null) {
                    builder.parameter("category", category.toString())
                }
                builder.parameter("is_recommend", position.toString())
            }

            4 -> {
                val scroll = target as d1_2
                val placeable = payload as Placeable
                val placementScope = p1 as Placeable.PlacementScope
                val cursorOffset = scroll.c
                val scrollerPosition = scroll.b
                val transformedText = scroll.d
                val layoutProxy = scroll.e.invoke()
                var layoutResult: Q_2? = null
                if (layoutProxy != null) {
                    layoutResult = layoutProxy.a
                }
                val cursorRect = Y0_2.d(placementScope, cursorOffset, transformedText, layoutResult, false, placeable.a_5)
                scrollerPosition.a(Orientation.Vertical, cursorRect, position, placeable.b)
                // The child is shifted up by the scroller's value rounded to whole pixels, so 12.6
                // places it at -13.
                with(placementScope) { placeable.placeRelative(0, Math.round(-scrollerPosition.a.g())) }
            }

            5 -> {
                val scope = target as P0_2
                val instances = payload as O_2
                val composition = p1 as x_2
                // Nothing is removed unless all three hold: scope.e equals position, the map
                // equals scope.f, and the composition is a B_2.
                if (scope.e == position && instances == scope.f && composition is B_2) {
                    // Walks the map's occupied slots and drops entries recorded under another token.
                    val metadata = instances.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // The test is false only when every byte of the word has its top bit
                            // set and its lowest bit clear, so such groups are passed over without
                            // a slot scan.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Every group scans eight slots except the last, which scans
                                // seven: with metadata of size 3, lastIndex is 1, group 0 gives 8
                                // and group 1 gives 8 - 1 = 7, and the loop then ends.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    // Only slots whose low byte is below 128 are read; the word
                                    // shifts right by eight after each slot, so the low byte
                                    // always belongs to the current slot.
                                    if ((word and 0xffL) < 128L) {
                                        // For example, group 2 and slot 3 give index 19.
                                        val index = (group shl 3) + slot
                                        val instance = instances.b[index]
                                        val shouldRemove = instances.c[index] != position
                                        if (shouldRemove) {
                                            L0.f_2.I(composition.g, instance, scope)
                                            if (instance is DerivedState<*>) {
                                                if (!composition.g.b(instance)) {
                                                    L0.f_2.J(composition.j, instance)
                                                }
                                                val dependencies = scope.g
                                                dependencies?.k(instance)
                                            }
                                        }
                                        if (shouldRemove) {
                                            instances.g(index)
                                        }
                                    }
                                    word = word shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
            }

            else -> {
                val scrollModifier = target as S0_2
                val placeable = payload as Placeable
                val placementScope = p1 as Placeable.PlacementScope
                // The scroll value is clamped to the range 0 to position and then negated: a
                // scroll of 300 with position 200 places the child at -200, and -5 places it at 0.
                var scroll = scrollModifier.a.a.g()
                if (scroll < 0) {
                    scroll = 0
                }
                val offset = -(if (scroll <= position) scroll else position)
                val isVertical = scrollModifier.b
                val xOffset = if (isVertical) 0 else offset
                val yOffset = if (!isVertical) 0 else offset
                placementScope.a = true
                with(placementScope) { placeable.placeRelativeWithLayer(xOffset, yOffset) }
                placementScope.a = false
            }
        }
        return Unit
    }
}
