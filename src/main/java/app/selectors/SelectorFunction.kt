package app.selectors

import app.navigation.core.Destination
import app.navigation.core.DestinationGraph

/** Steps from a destination to the next one of a walk; [kind] 10 goes to a graph's start destination. */
class SelectorFunction(private val kind: Int) : (Destination) -> Destination? {
    /**
     * Null for a destination that is not a graph, and for a graph whose startId matches none of
     * its nodes.
     */
    override fun invoke(destination: Destination): Destination? = (destination as? DestinationGraph)?.start
}
