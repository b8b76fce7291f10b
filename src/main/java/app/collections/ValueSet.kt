package app.collections

import androidx.collection.MutableScatterSet

/** androidx.collection's [MutableScatterSet] (the Compose runtime's read set) under the name app/coroutines/LambdaDispatcher.kt uses. */
typealias ValueSet = MutableScatterSet<Any?>
