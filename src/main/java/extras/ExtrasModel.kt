package extras

/** A listing's extras. */
open class ExtrasModel
