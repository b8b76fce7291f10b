package results

/** What a text-input dialog returns: the entered [text], null when none. */
class InputResult(val text: String?)
