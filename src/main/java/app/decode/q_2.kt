package app.decode

/** The event an [r] listener is handed (merged code; nothing in the tree constructs it). */
@Suppress("ClassName")
class q_2
