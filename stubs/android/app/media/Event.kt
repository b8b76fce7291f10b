/*
 * STAND-IN for a library's event (not identified) that app/media/MediaTask.kt, as an event callback, takes.
 */
package app.media

class Event
