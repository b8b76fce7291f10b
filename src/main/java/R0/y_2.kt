package R0

/** The value LogPageContent kinds 12 to 14 store (merged code; nothing in the tree builds one). */
@Suppress("ClassName")
class y_2
