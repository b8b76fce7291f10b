package app.measure

/** Android's [android.util.SparseArray], read by index (valueAt), under the name the merged list lambdas read it by. */
typealias FrameCursor = android.util.SparseArray<Any?>
