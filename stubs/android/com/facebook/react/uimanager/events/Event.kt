/*
 * STAND-IN for React Native's UI event and its dispatcher (React Native cannot run here): an event's time, and the
 * dispatcher's order of events (oldest first), as app/sort/KindComparator.kt kind 18 hands on to it.
 */
package com.facebook.react.uimanager.events

open class Event<T : Event<T>>(@JvmField val timestampMs: Long)

class EventDispatcherImpl {
    companion object {
        @JvmStatic
        fun b(left: Event<*>, right: Event<*>): Int = left.timestampMs.compareTo(right.timestampMs)
    }
}
