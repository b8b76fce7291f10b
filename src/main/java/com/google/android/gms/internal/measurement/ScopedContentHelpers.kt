package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import scope.ContentScope

/** Runs a composable content lambda in its scope, with the composer passed in. */
object ScopedContentHelpers {
    fun withScope(scope: ContentScope, content: ComposableLambda, composer: Composer, changed: Int) {
        // scope goes in as the lambda's receiver; changed is forwarded as given.
        content.invoke(scope, composer, changed)
    }
}
