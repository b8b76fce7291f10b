package options

/** A listing's options. */
open class OptionSet
