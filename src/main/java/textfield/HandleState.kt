package textfield

/** Which text-field selection handle is shown (the merged selection callback, app/adapters/ComposeBlock kind 7, clears it). */
enum class HandleState { None, Selection, Cursor }
