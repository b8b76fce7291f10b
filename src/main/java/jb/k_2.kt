package jb

import kotlinx.coroutines.CancellableContinuation

/** A suspended coroutine waiting to be resumed (a cancellable continuation of Unit). */
typealias k_2 = CancellableContinuation<Unit>
