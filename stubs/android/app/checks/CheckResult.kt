/*
 * STAND-IN for a library's private check result (not identified), a range whose length app/sort/KindComparator.kt kind
 * 20 orders by.
 */
package app.checks

class CheckResult<S, E>(@JvmField val start: S, @JvmField val end: E)
