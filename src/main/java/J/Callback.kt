package J

/** A callback told whether an action left no mission running. */
typealias Callback = (Boolean) -> Unit
