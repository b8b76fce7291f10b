package network.task.models

/** A mission of the task screens; [coins] is what finishing it adds to the balance. */
data class NotifierStatus(val coins: Int? = null)
