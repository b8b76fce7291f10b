/* STAND-IN for Compose foundation's LazyLayoutBeyondBoundsInfo.Interval (internal): the items laid out beyond bounds. */
package app.loading

class BeyondBoundsInterval(@JvmField val start: Int, @JvmField val end: Int)
