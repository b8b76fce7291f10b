package tasks

import app.home.serializers.HomeRecommend
import app.home.serializers.isStart
import app.home.serializers.oneIcon
import app.home.serializers.pointsIcon
import app.home.serializers.taskIcon
import app.home.serializers.taskLimit
import app.home.serializers.taskTaken
import app.home.serializers.taskType
import app.home.serializers.threeIcon

/**
 * A task card's data (app/adapters/ScreenContentLambda kind 7, the home lists' task row): the recommended task of
 * home/tasks, with the names the card reads; [status] 0 is open to join.
 */
typealias TaskItem = HomeRecommend

val TaskItem.type: Int get() = taskType
val TaskItem.avatarUrl: String? get() = taskIcon
val TaskItem.badgeUrl: String? get() = oneIcon
val TaskItem.rewardIconUrl: String? get() = pointsIcon
val TaskItem.progressIconUrl: String? get() = threeIcon
/**
 * Both counts can be null, so readers must handle a missing progress or goal.
 */
val TaskItem.progress: Int? get() = taskTaken
val TaskItem.goal: Int? get() = taskLimit
/**
 * 0 means open to join. Other values are not open to join.
 */
val TaskItem.status: Int get() = isStart
