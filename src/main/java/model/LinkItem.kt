package model

/** A link a screen lists; [value] is the URL it opens. */
class LinkItem(val value: String)
