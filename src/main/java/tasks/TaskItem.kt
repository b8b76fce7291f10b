package tasks

/**
 * A task card's data (app/adapters/ScreenContentLambda kind 7): avatar and badge, title, reward with its icon,
 * progress towards [goal] with its icon, and [status] (0: open to join); the list that shows it is not in the tree.
 */
class TaskItem(
    val id: String?, val type: Int, val avatarUrl: String?, val badgeUrl: String?, val title: String?, val rewardIconUrl: String?,
    val reward: Any?, val progressIconUrl: String?, val progress: Any?, val goal: Any?, val status: Int,
)
