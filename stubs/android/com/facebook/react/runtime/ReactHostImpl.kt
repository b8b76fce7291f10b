package com.facebook.react.runtime

import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.runtime.internal.bolts.Task

/**
 * Stands in for React Native's bridgeless host (React Native cannot run here): the two steps a merged continuation
 * hands on to. No instance or bundle exists, so each returns the step it was given without running JavaScript.
 */
class ReactHostImpl {
    companion object {
        /** The step after [task], for [reason] (the host's destroy/reload chain): the task itself. */
        @JvmStatic
        fun S(host: ReactHostImpl, reason: String, task: Task<*>): Task<*> = task

        /** Loads [bundleLoader] into [instance]: there is no engine to load it into. */
        @JvmStatic
        fun q(host: ReactHostImpl, bundleLoader: JSBundleLoader, instance: ReactInstance): Task<ReactInstance> = Task(instance)
    }
}
