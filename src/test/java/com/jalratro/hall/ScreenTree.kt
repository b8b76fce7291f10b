package com.jalratro.hall

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Reads and drives an activity's Compose screen through its semantics tree, under Robolectric. */
object ScreenTree {
    /**
     * Lets frames come every 16 ms of the looper's clock: Robolectric otherwise runs the next frame at once, and a
     * running animation (a spinner) keeps the looper from ever being idle. Call before an activity starts.
     */
    fun paceFrames() {
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    /** Runs the main looper (and lets background work go on) until [condition] holds or [timeoutMs] passed; returns whether it held. */
    fun settle(timeoutMs: Long = 20_000, condition: () -> Boolean = { false }): Boolean {
        // The timeout is wall-clock time, not the looper's clock, which idleFor moves ahead.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Each pass moves the looper clock 50 ms (about three 16 ms frames with paceFrames).
            // The sleep gives background threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return true
            Thread.sleep(20)
        }
        // One last check after the time is up.
        return condition()
    }

    /** Every text on [activity]'s screen, in tree order. */
    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    /** Clicks the nearest clickable node holding [text] (the node or one above it); fails when there is none. */
    fun click(activity: Activity, text: String) {
        // The first node in tree order whose text matches exactly.
        val node = nodes(activity).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            ?: error("No text \"$text\" on screen: ${texts(activity)}")
        var current: SemanticsNode? = node
        // The text often sits on a child of the clickable row, so the search climbs through the
        // parents.
        while (current != null) {
            val onClick = current.config.getOrNull(SemanticsActions.OnClick)
            if (onClick != null) {
                // A node that has OnClick but a null action still ends the search.
                onClick.action?.invoke()
                return
            }
            current = current.parent
        }
        error("Nothing clickable holds \"$text\"")
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val root = composeRoot(activity.window.decorView) ?: return emptyList()
        // Under Robolectric nothing draws the window, and a Compose view lays out changed content (lazy lists'
        // items) when it is drawn: draw it here first.
        val view = root.view
        // At least 1x1: createBitmap rejects a zero size, which the view has before its first
        // layout.
        view.draw(Canvas(Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)))
        val all = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all.add(node)
            node.children.forEach { walk(it) }
        }
        // The unmerged tree, so texts merged into a clickable parent still appear as their own
        // nodes.
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    private fun composeRoot(view: View): ViewRootForTest? {
        // Depth-first; the first Compose root found is used.
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) composeRoot(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
