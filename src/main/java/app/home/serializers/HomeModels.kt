package app.home.serializers

/*
 * The serializers in this package name the home models by their wire names; the models themselves are
 * the Java classes beside them. These aliases, constructors and properties join the two.
 */

/** A recommended task of home/tasks. */
typealias HomeRecommend = AppRegistration

/** The home/tasks response. */
typealias HomeRecommendResponse = WebRequest

/** A category of home/categories (and a home banner). */
typealias HomeCategory = RegistrationParams

/** The home/categories response. */
typealias HomeCategoryResponse = TriggerRequest

/** The user's points of home/points. */
typealias HomePoints = Timestamps

/** The home/points response. */
typealias HomePointsResponse = AttributionRecord

/**
 * Arguments are passed to AppRegistration by position, so swapping two Int? or String? fields
 * would still compile.
 */
fun HomeRecommend(
    mask: Int,
    id: String,
    title: String?,
    reward: Int?,
    platform: Int,
    tags: List<String>?,
    taskIcon: String?,
    oneIcon: String?,
    threeIcon: String?,
    pointsIcon: String?,
    taskTaken: Int?,
    taskLimit: Int?,
    taskType: Int,
    isStart: Int,
): HomeRecommend = AppRegistration(
    mask, id, title, reward, platform, tags, taskIcon, oneIcon, threeIcon, pointsIcon, taskTaken, taskLimit, taskType, isStart,
)

/**
 * The Java field names differ from the wire names, so renaming either side means updating these
 * mappings.
 */
val HomeRecommend.id: String get() = packageName
val HomeRecommend.title: String? get() = label
val HomeRecommend.reward: Int? get() = versionCode
val HomeRecommend.platform: Int get() = flags
/**
 * The cast is unchecked: the list's elements are not verified to be strings.
 */
@Suppress("UNCHECKED_CAST")
val HomeRecommend.tags: List<String>? get() = permissions as List<String>?
val HomeRecommend.taskIcon: String? get() = installer
val HomeRecommend.oneIcon: String? get() = sourceUrl
val HomeRecommend.threeIcon: String? get() = signature
val HomeRecommend.pointsIcon: String? get() = category
val HomeRecommend.taskTaken: Int? get() = minSdk
val HomeRecommend.taskLimit: Int? get() = maxSdk
val HomeRecommend.taskType: Int get() = width
val HomeRecommend.isStart: Int get() = height

fun HomeRecommendResponse(mask: Int, code: Int, msg: String?, data: List<HomeRecommend>?): HomeRecommendResponse =
    WebRequest(mask, code, msg, data)

val HomeRecommendResponse.code: Int get() = priority
val HomeRecommendResponse.msg: String? get() = url
/**
 * headers holds the task list here; its element type is not checked.
 */
@Suppress("UNCHECKED_CAST")
val HomeRecommendResponse.data: List<HomeRecommend>? get() = headers

val HomeCategory.id: String get() = campaign
val HomeCategory.title: String get() = destination
/**
 * category is the sort key FieldOrderComparator uses.
 */
val HomeCategory.category: Int get() = priority
val HomeCategory.titleIcon: String? get() = webDestination
val HomeCategory.oneIcon: String? get() = appDestination

val HomePoints.points: Long get() = eventTime
val HomePoints.current: Long get() = expiry
val HomePoints.target: Long get() = eventReportWindow

/**
 * The points response carries its data as a single nullable string.
 */
val HomePointsResponse.data: String? get() = name
