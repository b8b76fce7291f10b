package app.navigation.core

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/*
 * The navigation model of the merged bottom-bar lambdas: destinations with their parents, a controller
 * with its graph and current destination, and the options of one navigation.
 */

/** A destination's id and route. */
class DestinationDetails(val id: Int, val route: String?)

/** A destination of the graph; [parent] is the graph that holds it. */
open class Destination(val details: DestinationDetails, var parent: DestinationGraph? = null)

/** A graph of destinations with its start destination. */
class DestinationGraph(details: DestinationDetails, val nodes: List<Destination>, val startId: Int) : Destination(details) {
    /**
     * Each node's parent is set here, so a destination placed in two graphs keeps the last one as
     * parent.
     */
    init {
        nodes.forEach { it.parent = this }
    }

    /**
     * Looked up on every read; null when no node carries startId.
     */
    val start: Destination? get() = nodes.firstOrNull { it.details.id == startId }
}

/**
 * For a node in graph G under root R, the walk is node, G, R. It stops at the first destination
 * with no parent.
 */
object Hierarchy {
    /** The destination, then its parent graphs up to the root. */
    fun of(destination: Destination): Sequence<Destination> = generateSequence(destination) { it.parent }
}

/** The controller's view of the graph: the root graph and the current destination. */
class NavigationController(private val root: DestinationGraph, var current: Destination? = null) {
    fun graph(): DestinationGraph = root

    fun currentDestination(): Destination? = current
}

/** The navigation of a bottom-bar item: its controller. */
class NavigationHost(val controller: NavigationController) {
    companion object {
        /** Whether selecting a top-level item pops up to the graph's start. */
        @JvmStatic
        var popUpToStartEnabled: Boolean = true
    }
}

/** Options of one navigation: the animation builder, the destination to pop up to, and whether to save state. */
class NavOptionsDsl {
    val builder = AnimationOptions()
    /**
     * -1 is the value when no popUpTo destination has been set.
     */
    var popUpToId: Int = -1
    var saveState: Boolean = false
}

/** Enter and exit animation resources of one navigation. */
class AnimationOptions {
    /**
     * -1 is the value when no animation resource has been set.
     */
    var enterAnim: Int = -1
    var exitAnim: Int = -1
}

/** A NavHost's controller with the lifecycle it observes. */
class HostController {
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * The observer ignores every lifecycle event.
     */
    val lifecycleObserver = LifecycleEventObserver { _, _ -> }
}

/** A NavHost as a composable effect sees it. */
class ComposeNavigationHost(val controller: HostController)
