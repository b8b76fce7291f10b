/*
 * STAND-IN for a library's private account entry (not identified) that app/sort/KindComparator.kt kind 2 orders by key,
 * larger keys first.
 */
package app.loading

class ChatAccount(@JvmField val key: String?)
