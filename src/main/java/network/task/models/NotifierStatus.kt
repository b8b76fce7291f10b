package network.task.models

/**
 * A mission of the task screens: the task [id], its type's [label] and platform [name], its [title] and [url]; [coins] is what
 * finishing it adds to the balance.
 */
data class NotifierStatus(val coins: Int? = null, val id: String? = null, val label: String? = null, val name: String? = null, val title: String? = null, val url: String? = null)
