package Q

/** A handle that is closed when done (DispatchThunk kind 19): [java.io.Closeable]. */
typealias ResourceHandle = java.io.Closeable
