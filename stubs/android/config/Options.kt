/*
 * STAND-IN for a library's options (not identified) that app/media/MediaTask.kt takes and ignores.
 */
package config

class Options
