package app.navigation

import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl

/**
 * Accepts destinations that have no entry in the controller's back stack map.
 */
internal class DestinationFilter(
    val controller: NavControllerImpl,
    val kind: Int
) : (NavDestination) -> Boolean {

    /**
     * Both kinds check the same map, so kind has no effect on the result.
     */
    override fun invoke(destination: NavDestination): Boolean {
        val containsKey = when (kind) {
            0 -> controller.backStackMap.containsKey(destination.id)
            else -> controller.backStackMap.containsKey(destination.id)
        }
        return !containsKey
    }
}
