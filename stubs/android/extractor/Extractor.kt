/*
 * STAND-IN for Media3's Extractor and ExtractorsFactory (media3-extractor is not on the classpath): a media
 * container reader, and a source of one reader per supported format, as app/media/MediaTask.kt names them.
 */
package extractor

interface Extractor

fun interface ExtractorFactory {
    fun createExtractors(): Array<Extractor>
}
