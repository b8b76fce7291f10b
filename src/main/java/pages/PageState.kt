package pages

/** A framed page's state. */
open class PageState
