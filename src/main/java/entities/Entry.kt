package entities

/** An entry shown with its details. */
open class Entry
