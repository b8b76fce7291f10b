/*
 * Holds standalone helpers with no shared state: building and comparing uniform rounded rects, a
 * rotation modifier that is applied only when needed, a saveable category bar that pushes its
 * selection to a controller, extensions that run lambdas against fresh builders from i() and hand
 * the results to the receiver, a recursive pass that combines and simplifies trees of nodes, and a
 * conversion of pixel insets to a React Native map. The tree pass runs in a fixed order: foldNodes
 * chains a list of nodes with concatNodes, then simplifies the result once with hoistNodes.
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)

package app.ui.categories

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.PixelUtil
import b1.a
import controller.CategoryController
import ub.b
import ub.c
import ub.i
import v9.a
import v9.b
import v9.c
import v9.d
import yb.a
import yb.b

/**
 * Uses one copy of the given radius for all four corners, so CornerRadius(8, 8) yields a rect that
 * isUniform accepts.
 */
fun createRadii(left: Float, top: Float, right: Float, bottom: Float, radius: CornerRadius): RoundRect {
    val cornerRadius = CornerRadius(radius.x, radius.y)
    return RoundRect(left, top, right, bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
}

/**
 * A rotation of zero returns the receiver and adds no graphics layer; any other value, such as 90,
 * rotates the content about the z axis.
 */
fun Modifier.applyRotation(degrees: Float): Modifier = if (degrees == 0f) {
    this
} else graphicsLayer(rotationZ = degrees)

@Composable
fun CategoryList(categories: List<String>, index: Int, controller: CategoryController) {
    // Saved across configuration changes and keyed on index, so a new index from the caller resets
    // the selection.
    var selectedIndex by rememberSaveable(index) { mutableIntStateOf(index) }
    // Runs on the first composition and again whenever a tap changes selectedIndex, so the
    // controller also receives the initial index.
    LaunchedEffect(selectedIndex) { controller.selectCategory(selectedIndex) }
    LazyRow(Modifier.padding(vertical = 8.dp)) {
        itemsIndexed(categories) { itemIndex, name ->
            CategoryItem(name, itemIndex == selectedIndex, { selectedIndex = itemIndex })
        }
    }
}

fun isFlagSet(config: b1.p_2): Boolean = config.a.a(b1.z_2.r)

fun ub.l.appendChar(value: Char) {
    b(value.toString())
}

/**
 * Throws unless the receiver is a ub.b_2. Each alternative lambda runs on its own fresh builder
 * before the primary one does. The wrapped results are then combined and passed to c().a.
 */
fun ub.l.writeWithFormats(vararg otherFormats: ub.l.() -> Unit, primaryFormat: ub.l.() -> Unit) {
    if (this !is ub.b_2<*, *>) throw IllegalStateException("impossible")
    val alternatives = otherFormats.map { format ->
        val builder = i()
        format(builder)
        wb.g_2(builder.c().a)
    }
    val builder = i()
    primaryFormat(builder)
    c().a(wb.b_2(wb.g_2(builder.c().a), alternatives))
}

/**
 * Walks the list from the end, so the tail is built first. For [A, B], B is concatenated onto an
 * empty node, and A is then concatenated in front of that result. An empty list simplifies an
 * empty node.
 */
fun <T> List<yb.p_2<T>>.foldNodes(): yb.p_2<T> {
    var acc = yb.p_2<T>(emptyList(), emptyList())
    if (isNotEmpty()) {
        val iterator = listIterator(size)
        while (iterator.hasPrevious()) {
            acc = concatNodes(iterator.previous(), acc)
        }
    }
    return hoistNodes(acc, emptyList())
}

/**
 * A node with no children takes next's operations after its own and adopts next's children.
 * Otherwise the call recurses into each child, so next attaches at every leaf.
 */
fun <T> concatNodes(node: yb.p_2<T>, next: yb.p_2<T>): yb.p_2<T> {
    if (node.b.isEmpty()) {
        return yb.p_2(node.a + next.a, next.b)
    }
    return yb.p_2(node.a, node.b.map { concatNodes(it, next) })
}

// Merges adjacent number spans and pushes unconditional modifications down to the leaves.
@Suppress("UNCHECKED_CAST")
fun <T> hoistNodes(node: yb.p_2<T>, pending: List<yb.o_2<T>>): yb.p_2<T> {
    val operations = ArrayList<yb.o_2<T>>()
    val modifications = pending.toMutableList()
    var numberSpan: MutableList<Any?>? = null
    // Consecutive g_2 operations merge into one pending span, and t_2 operations are moved out to
    // be passed down. Any other operation first flushes the pending span to keep the order. For
    // example, [g(1), g(2), X, g(3)] gives [g(1,2), X] and leaves [3] pending.
    for (operation in node.a) {
        if (operation is yb.g_2<*>) {
            if (numberSpan != null) {
                numberSpan.addAll(operation.a)
                continue
            }
            numberSpan = operation.a.toMutableList<Any?>()
            continue
        }
        if (operation is yb.t_2<*>) {
            modifications.add(operation)
            continue
        }
        if (numberSpan != null) {
            operations.add(yb.g_2<T>(numberSpan as List<Nothing>))
            numberSpan = null
        }
        operations.add(operation)
    }
    val children = ArrayList<yb.p_2<T>>()
    var followedBy: List<yb.p_2<T>> = children
    // Each child is simplified with the inherited modifications plus this node's own. A child with
    // no operations is replaced by its children, or kept as it is if it has none.
    for (child in node.b) {
        val simplified = hoistNodes(child, modifications)
        children.addAll(
            if (simplified.a.isEmpty()) simplified.b.ifEmpty { listOf(simplified) } else listOf(simplified)
        )
    }
    // At a leaf, the collected modifications become a final node, so they end up at the leaves.
    if (children.isEmpty()) {
        followedBy = listOf(yb.p_2(modifications, emptyList()))
    }
    val span = numberSpan ?: return yb.p_2(operations, followedBy)
    // A trailing span is pushed into every following node when one of them starts with g_2;
    // otherwise it is appended to this node's operations.
    if (followedBy.any { it.a.firstOrNull() is yb.g_2<*> }) {
        val merged = followedBy.map { next ->
            val first = next.a.firstOrNull()
            when (first) {
                is yb.g_2<*> -> yb.p_2(listOf(yb.g_2<T>((span + first.a) as List<Nothing>)) + next.a.drop(1), next.b)
                null -> yb.p_2(listOf(yb.g_2<T>(span as List<Nothing>)), next.b)
                else -> yb.p_2(listOf(yb.g_2<T>(span as List<Nothing>)) + next.a, next.b)
            }
        }
        return yb.p_2(operations, merged)
    }
    operations.add(yb.g_2<T>(span as List<Nothing>))
    return yb.p_2(operations, followedBy)
}

/**
 * Fails the same way as writeWithFormats on other receivers. Captures c() before running the block
 * on a fresh builder, then passes the named, wrapped result to that target.
 */
fun ub.l.addNamedBlock(name: String, block: ub.l.() -> Unit) {
    if (this !is ub.b_2<*, *>) throw IllegalStateException("impossible")
    val target = c()
    val builder = i()
    block(builder)
    target.a(wb.r(name, wb.g_2(builder.c().a)))
}

/**
 * Converts each pixel value to density-independent units; at density 2, 48 px becomes 24.0. The
 * fields a, b, c and d map to top, right, bottom and left.
 */
fun toInsetsMap(insets: v9.a_2): WritableMap {
    val map = Arguments.createMap()
    map.putDouble("top", PixelUtil.toDIPFromPixel(insets.a).toDouble())
    map.putDouble("right", PixelUtil.toDIPFromPixel(insets.b).toDouble())
    map.putDouble("bottom", PixelUtil.toDIPFromPixel(insets.c).toDouble())
    map.putDouble("left", PixelUtil.toDIPFromPixel(insets.d).toDouble())
    return map
}

fun isUniform(rect: RoundRect): Boolean {
    val radius = rect.topLeftCornerRadius
    // Compares the x and y of the top-left corner by their raw bits, so 0f and -0f differ, then
    // checks that the other three corners equal the top-left one.
    return radius.x.toRawBits() == radius.y.toRawBits() &&
        radius == rect.topRightCornerRadius &&
        radius == rect.bottomRightCornerRadius &&
        radius == rect.bottomLeftCornerRadius
}
