package entities

/** A listing shown in a detail. */
open class Listing
