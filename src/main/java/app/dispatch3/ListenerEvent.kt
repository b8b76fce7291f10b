package app.dispatch3

import androidx.media3.common.util.ListenerSet

/** Media3's [ListenerSet.Event] (an event handed to each listener of a set) under the name DispatchRunnable uses. */
typealias ListenerEvent = ListenerSet.Event<Any>
