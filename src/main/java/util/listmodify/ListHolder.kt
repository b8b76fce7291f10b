package util.listmodify

/** The holder of [ModifiableList]'s current list: each change swaps a new list in, so readers see whole lists only. */
class ListHolder(@Volatile var value: Any?)
