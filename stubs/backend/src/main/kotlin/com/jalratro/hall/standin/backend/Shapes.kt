// Stands in for the app's backend, which can't be had here: the shapes of seed.json and of what the
// server sends. Wire names follow the app's @Serializable models and hand-written serializers.
package com.jalratro.hall.standin.backend

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

// ---------------------------------------------------------------- seed.json

@Serializable
data class Seed(
    val settings: Settings,
    @SerialName("task_types") val taskTypes: Map<Int, String>,
    val platforms: Map<Int, String>,
    @SerialName("execute_status") val executeStatus: Map<Int, String>,
    @SerialName("settle_status") val settleStatus: Map<Int, String>,
    val accounts: List<SeedAccount>,
    val categories: List<HomeCategory>,
    @SerialName("home_banners") val homeBanners: List<HomeBanner>,
    val tasks: List<SeedTask>,
    @SerialName("promo_tabs") val promoTabs: List<PromoTab>,
    @SerialName("promo_banners") val promoBanners: List<PromoBanner>,
    @SerialName("promo_activities") val promoActivities: List<PromoActivity>,
    val withdraws: List<SeedWithdraw>,
    val earnings: List<SeedEarning>,
    @SerialName("team_income") val teamIncome: List<SeedTeamIncome>,
    val tutorials: List<VideoGuide>,
    val plugin: SeedFile,
    val scripts: List<SeedScript>,
    @SerialName("rn_bundle") val rnBundle: SeedBundle,
    val upgrade: SeedUpgrade,
    val announcements: List<String>,
    val notifications: List<SeedNotification>,
    val config: JsonObject,
    /** The support chat's settings host: per website id, its `prelude` and its `settings`. */
    @SerialName("chat_websites") val chatWebsites: Map<String, JsonObject> = emptyMap(),
)

@Serializable
data class Settings(
    val currency: String,
    @SerialName("points_per_currency") val pointsPerCurrency: Int,
    @SerialName("level_step") val levelStep: Long,
    @SerialName("daily_points_target") val dailyPointsTarget: Long,
    @SerialName("invitation_reward") val invitationReward: Long,
    @SerialName("sign_rewards") val signRewards: List<Long>,
    @SerialName("password_min_length") val passwordMinLength: Int,
    @SerialName("coin_icon") val coinIcon: String,
    @SerialName("level_icon") val levelIcon: String,
)

@Serializable
data class SeedAccount(
    val uid: String,
    @SerialName("account_id") val accountId: Int,
    val email: String,
    val password: String? = null,
    val name: String,
    val picture: String,
    val points: Long,
    @SerialName("invitation_code") val invitationCode: Int,
    @SerialName("invited_by") val invitedBy: String? = null,
    @SerialName("sign_days_ago") val signDaysAgo: List<Int> = emptyList(),
    @SerialName("active_days_ago") val activeDaysAgo: Int? = null,
    @SerialName("task_status") val taskStatus: Map<String, Int> = emptyMap(),
)

@Serializable
data class SeedTask(
    val id: String,
    val title: String,
    val reward: Long,
    val platform: Int,
    val tags: List<String> = emptyList(),
    @SerialName("task_icon") val taskIcon: String? = null,
    @SerialName("one_icon") val oneIcon: String? = null,
    @SerialName("three_icon") val threeIcon: String? = null,
    @SerialName("points_icon") val pointsIcon: String? = null,
    @SerialName("task_taken") val taskTaken: Int = 0,
    @SerialName("task_limit") val taskLimit: Int? = null,
    @SerialName("task_type") val taskType: Int,
    val category: Int,
    @SerialName("is_recommend") val isRecommend: Boolean = false,
    val notice: String? = null,
    val url: String? = null,
    val groups: List<SeedGroup> = emptyList(),
)

@Serializable
data class SeedGroup(val id: Int, val name: String, val url: String, val reward: Long, val members: List<GroupMember>)

@Serializable
data class SeedWithdraw(
    val id: String, val uid: String, val reward: Long,
    @SerialName("execute_status") val executeStatus: Int,
    @SerialName("days_ago") val daysAgo: Int, val time: String, val remark: String,
)

@Serializable
data class SeedEarning(
    val id: String, val uid: String,
    @SerialName("task_id") val taskId: String? = null,
    @SerialName("task_type") val taskType: Int, val platform: Int, val reward: Long,
    @SerialName("execute_status") val executeStatus: Int,
    @SerialName("settle_status") val settleStatus: Int,
    @SerialName("days_ago") val daysAgo: Int, val time: String,
)

@Serializable
data class SeedTeamIncome(
    val to: String, val from: String, val reward: Long,
    @SerialName("task_type") val taskType: Int, @SerialName("days_ago") val daysAgo: Int,
)

@Serializable
data class SeedFile(val version: Int, val file: String)

@Serializable
data class SeedScript(@SerialName("task_type") val taskType: Int, val version: String, val file: String)

@Serializable
data class SeedBundle(val id: String, val version: String, val file: String)

@Serializable
data class SeedUpgrade(
    @SerialName("version_name") val versionName: String,
    @SerialName("version_code") val versionCode: Int,
    @SerialName("build_no") val buildNo: Int,
    val title: String, val description: String, val force: Boolean, val file: String,
)

@Serializable
data class SeedNotification(val uid: String? = null, val id: Int, val title: String, val content: String, val url: String? = null)

// ---------------------------------------------------------------- wire shapes (data of {code, msg, data})

@Serializable
data class Envelope(val code: Int, val msg: String? = null, val data: JsonElement? = null)

@Serializable
data class UserInfo(
    val uid: String, val email: String, val account: String?, val name: String, val picture: String,
    @SerialName("account_id") val accountId: Int,
)

@Serializable
data class LoginData(val token: String, @SerialName("user_info") val user: UserInfo)

@Serializable
data class MeSummary(
    val avatar: String, @SerialName("avatar_coin") val avatarCoin: String, val nickname: String,
    @SerialName("account_id") val accountId: Int, val points: Double, val balance: Double,
    val currency: String, val level: Double, @SerialName("level_coin") val levelCoin: String,
)

@Serializable
data class PasswordState(@SerialName("is_set_password") val isSetPassword: Boolean)

@Serializable
data class SignDay(val title: String, val type: Int, val desc: String, val reward: Long, @SerialName("is_sign") val signed: Boolean)

@Serializable
data class SignInfo(@SerialName("is_today_sign") val signedToday: Boolean, val list: List<SignDay>)

@Serializable
data class InviteSummary(
    val currency: String,
    @SerialName("total_income") val totalIncome: Double,
    @SerialName("yesterday_income") val yesterdayIncome: Double,
    @SerialName("invitation_reward") val invitationReward: Double,
    @SerialName("team_size") val teamSize: Int,
    @SerialName("direct_num") val directNum: Int,
    @SerialName("invitation_code") val invitationCode: Int,
    @SerialName("today_active_users") val todayActiveUsers: List<String>,
    @SerialName("apk_url") val apkUrl: String,
)

@Serializable
data class InviteListItem(
    val avatar: String, val reward: Long, val nickname: String,
    @SerialName("task_type") val taskType: Int, @SerialName("task_type_str") val taskTypeStr: String,
)

@Serializable
data class WithdrawItem(
    val id: String, @SerialName("user_withdraw_id") val orderNo: String, val reward: Long,
    @SerialName("execute_status") val executeStatus: Int,
    @SerialName("execute_status_str") val executeStatusStr: String,
    @SerialName("execute_time") val executeTime: Long?, val remark: String,
)

@Serializable
data class WithdrawPage(val list: List<WithdrawItem>)

@Serializable
data class EarningItem(
    val id: String, @SerialName("uniqueid") val uniqueId: String,
    @SerialName("task_type") val taskType: Int, @SerialName("task_type_str") val taskTypeStr: String,
    val reward: Long,
    @SerialName("execute_status") val executeStatus: Int, @SerialName("execute_status_str") val executeStatusStr: String,
    @SerialName("execute_time") val executeTime: Long?,
    @SerialName("settle_status") val settleStatus: Int, @SerialName("settle_status_str") val settleStatusStr: String,
    @SerialName("settle_time") val settleTime: Long?,
    @SerialName("itime") val createdAt: Long,
)

@Serializable
data class EarningPage(val earned: Long, val deducted: Long, val net: Long, val list: List<EarningItem>)

@Serializable
data class HomePoints(val points: Long, val current: Long, val target: Long)

@Serializable
data class HomeCategory(
    val id: String, val title: String, val category: Int,
    @SerialName("title_icon") val titleIcon: String? = null, @SerialName("one_icon") val oneIcon: String? = null,
)

@Serializable
data class HomeBanner(
    val id: String, val title: String, val category: Int,
    @SerialName("title_icon") val titleIcon: String? = null, @SerialName("one_icon") val oneIcon: String? = null,
    val img: String, val deeplink: String? = null, val sort: Int = 0,
)

@Serializable
data class HomeTask(
    val id: String, val title: String, val reward: Long, val platform: Int, val tags: List<String>,
    @SerialName("task_icon") val taskIcon: String?, @SerialName("one_icon") val oneIcon: String?,
    @SerialName("three_icon") val threeIcon: String?, @SerialName("points_icon") val pointsIcon: String?,
    @SerialName("task_taken") val taskTaken: Int, @SerialName("task_limit") val taskLimit: Int?,
    @SerialName("task_type") val taskType: Int, @SerialName("is_start") val isStart: Int,
)

@Serializable
data class PromoTab(val category: Int, val title: String)

@Serializable
data class PromoBanner(
    val a11y: String? = null, val badge: String? = null, val deeplink: String? = null, val img: String? = null,
    @SerialName("img_dark") val imgDark: String? = null, val slot: Int? = null,
    val subtitle: String? = null, val title: String? = null,
)

@Serializable
data class PromoActivity(
    val id: String, val category: Int, val title: String, val subtitle: String? = null, val img: String? = null,
    val badge: String? = null, val deeplink: String? = null, val reward: Long? = null, val slot: Int? = null,
)

@Serializable
data class VideoGuide(
    @SerialName("task_type") val taskType: Int, val title: String, val url: String,
    val cover: String? = null, val enable: Boolean,
)

@Serializable
data class PluginInfo(val version: Int, @SerialName("is_up") val isUp: Boolean, @SerialName("download_url") val downloadUrl: String)

@Serializable
data class ScriptInfo(val version: String?, val url: String?, val hash: String?, @SerialName("is_up") val isUp: Boolean?)

@Serializable
data class BundleData(val version: String, @SerialName("zip_hash") val zipHash: String, val url: String, @SerialName("is_patch") val isPatch: Boolean)

@Serializable
data class BundleUpdate(val id: String, val bundle: BundleData?)

@Serializable
data class GroupMember(
    val id: Int, val name: String, @SerialName("is_admin") val isAdmin: Boolean, val joined: Boolean? = null,
    @SerialName("country_code") val countryCode: String = "", val reward: Long = 0,
)

@Serializable
data class TaskGroupData(@SerialName("q_name") val name: String, @SerialName("q_url") val url: String, @SerialName("member_list") val members: List<String>)

@Serializable
data class TaskExecutionData(
    val reward: Long, @SerialName("execute_status") val executeStatus: Int,
    @SerialName("q_script_status") val scriptStatus: Int?, @SerialName("msg_str") val msgStr: String?,
    val data: TaskGroupData?,
)

@Serializable
data class TaskDetails(
    val id: String, @SerialName("uniqueid") val uniqueId: String, @SerialName("task_type") val taskType: Int,
    val platform: Int, val name: String, val label: String, val title: String, val reward: Long,
    val status: Int, val notice: String?, val url: String?, @SerialName("group_id") val groupId: Int?,
)

@Serializable
data class LevelConfig(
    val id: Int, @SerialName("task_id") val taskId: String, val name: String, val url: String, val reward: Long,
    @SerialName("actual_reward") val actualReward: Long?, val members: List<GroupMember>,
)

/** Shiply-style upgrade strategy for the update-SDK stand-in (not an endpoint of the app's own client). */
@Serializable
data class UpgradeStrategy(
    val tacticsId: String, val updateTime: Long, val popTimes: Int, val popInterval: Long, val undisturbedDuration: Long,
    val extra: Map<String, String>, val clientInfo: ClientInfo, val apkBasicInfo: ApkBasicInfo,
)

@Serializable
data class ClientInfo(val title: String, val description: String)

@Serializable
data class ApkBasicInfo(
    val version: String, val versionCode: Int, val buildNo: Int, val apkMd5: String, val apkSize: Long,
    val downloadUrl: String, val apkName: String,
)

/** WebSocket frame: type 1 = announcements (data: [String]), 2 = notification, 3 = command (data: {type: 1 refresh, 2 update}). */
@Serializable
data class WsMessage(val type: Int, val data: JsonElement)

@Serializable
data class WsNotification(val id: Int, val title: String, val content: String, val url: String? = null)

@Serializable
data class WsCommand(val type: Int)

object WsType { const val ANNOUNCEMENTS = 1; const val NOTIFICATION = 2; const val COMMAND = 3 }
object WsCommandType { const val REFRESH = 1; const val UPDATE = 2 }

/** A refused request: [code] and [msg] go into the error envelope. */
class Refused(val code: Int, val msg: String) : Exception(msg)

object Codes {
    const val OK = 0
    const val BAD_REQUEST = 400
    const val NOT_LOGGED_IN = 401
    const val NOT_FOUND = 404
    const val WRONG_PASSWORD = 1001
    const val ALREADY_SIGNED = 1002
    const val UNKNOWN_CODE = 1003
    const val CODE_ALREADY_APPLIED = 1004
    const val OWN_CODE = 1005
    const val OLD_PASSWORD_WRONG = 1006
    const val PASSWORD_TOO_SHORT = 1007
    const val TASK_FULL = 1008
    const val TASK_DONE = 1009
}
