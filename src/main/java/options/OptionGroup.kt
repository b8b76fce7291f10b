package options

/** A group of options to pick from. */
open class OptionGroup
