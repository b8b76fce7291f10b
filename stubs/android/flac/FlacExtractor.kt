/*
 * STAND-IN for Media3's FLAC extractor (media3-extractor is not on the classpath), as app/media/MediaTask.kt builds
 * it.
 */
package flac

import extractor.Extractor

class FlacExtractor : Extractor
