/*
 * STAND-IN for androidx.core's LinkifyCompat.LinkSpec (private in core): a link's start and end in the text, as
 * app/sort/KindComparator.kt kind 5 orders links (start first, the longer link first at one start).
 */
package app.links

object LinkUtils {
    class LinkInfo(@JvmField val start: Int, @JvmField val end: Int)
}
