package L

/**
 * Stands for Compose foundation's toggleable node (not public in the library): its [checked] value and the callback
 * [onCheckedChange] that a click reports the flipped value to (DispatchThunk kind 9). Nothing in the app builds it.
 */
class ToggleableNode(val checked: Boolean, val onCheckedChange: (Boolean) -> Unit)
