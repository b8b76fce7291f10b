/*
 * STAND-IN for a library's private keyed entry and its key (not identified), as app/coroutines/LambdaDispatcher.kt kind 8
 * matches an entry's key.
 */
package app.layout

class EntryKey

class KeyedEntry(@JvmField val key: EntryKey?)
