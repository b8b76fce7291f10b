// Stands in for the app's backend, which can't be had here: the data the server keeps, seeded from
// seed.json and changed by requests (accounts, sign-in days, team, records, tasks, pushes).
package com.jalratro.hall.standin.backend

import kotlinx.serialization.json.encodeToJsonElement
import java.security.MessageDigest
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.UUID

/** A served file: its bytes and their MD5 (lowercase hex, the hash the app checks). */
class ServedFile(val path: String, val bytes: ByteArray) {
    val md5: String = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
}

class Account(seed: SeedAccount, today: LocalDate) {
    val uid = seed.uid
    val accountId = seed.accountId
    val email = seed.email
    var password: String? = seed.password
    val name = seed.name
    val picture = seed.picture
    var points = seed.points
    val invitationCode = seed.invitationCode
    var invitedBy: String? = seed.invitedBy
    val signDays: MutableSet<LocalDate> = seed.signDaysAgo.map { today.minusDays(it.toLong()) }.toMutableSet()
    var lastActive: LocalDate? = seed.activeDaysAgo?.let { today.minusDays(it.toLong()) }
    /** task id -> 0 not started, 1 ongoing, 2 done. */
    val taskStatus: MutableMap<String, Int> = seed.taskStatus.toMutableMap()
    var pushToken: String? = null
}

class Earning(
    val id: String, val uid: String, val taskId: String?, val taskType: Int, val platform: Int, val reward: Long,
    var executeStatus: Int, var settleStatus: Int, val date: LocalDate, val createdAt: Long,
    var executeTime: Long?, var settleTime: Long?,
)

class Withdraw(val id: String, val uid: String, val reward: Long, val executeStatus: Int, val date: LocalDate, val time: Long, val remark: String)

class TeamIncome(val to: String, val from: String, val reward: Long, val taskType: Int, val date: LocalDate)

/** One page of [items] (page counts from 1). */
fun <T> List<T>.page(page: Int, limit: Int): List<T> {
    val size = limit.coerceAtLeast(1)
    val from = (page.coerceAtLeast(1) - 1).toLong() * size
    return if (from >= this.size) emptyList() else subList(from.toInt(), minOf(this.size.toLong(), from + size).toInt())
}

/**
 * Everything the server knows. Every public method is synchronized; pushes to WebSocket clients go
 * through [push] (uid null = every client).
 */
class BackendState(
    val seed: Seed,
    val baseUrl: String,
    private val fileSource: (String) -> ByteArray?,
    private val todayOverride: LocalDate?,
    private val push: (uid: String?, message: WsMessage) -> Unit,
) {
    private val settings = seed.settings
    private val startDay = today()
    private val accounts = seed.accounts.map { Account(it, startDay) }.toMutableList()
    private val tokens = mutableMapOf<String, String>()
    private val taskTaken = seed.tasks.associate { it.id to it.taskTaken }.toMutableMap()
    private val earnings = seed.earnings.map {
        val date = startDay.minusDays(it.daysAgo.toLong())
        val t = epoch(date, it.time)
        Earning(it.id, it.uid, it.taskId, it.taskType, it.platform, it.reward, it.executeStatus, it.settleStatus, date, t,
            if (it.executeStatus == 1) null else t, if (it.settleStatus == 2 || it.settleStatus == 3) t else null)
    }.toMutableList()
    private val withdraws = seed.withdraws.map {
        val date = startDay.minusDays(it.daysAgo.toLong())
        Withdraw(it.id, it.uid, it.reward, it.executeStatus, date, epoch(date, it.time), it.remark)
    }
    private val teamIncome = seed.teamIncome.map { TeamIncome(it.to, it.from, it.reward, it.taskType, startDay.minusDays(it.daysAgo.toLong())) }.toMutableList()
    private val deliveredNotifications = mutableSetOf<Int>()
    private var sequence = 1000
    private val fileCache = mutableMapOf<String, ServedFile?>()

    fun today(): LocalDate = todayOverride ?: LocalDate.now(ZoneOffset.UTC)

    /** Seconds now; with a fixed "today" the time of day is still the clock's. */
    private fun now(): Long = todayOverride?.atTime(LocalTime.now(ZoneOffset.UTC))?.toEpochSecond(ZoneOffset.UTC) ?: Instant.now().epochSecond
    private fun epoch(date: LocalDate, time: String) = date.atTime(LocalTime.parse(time)).toEpochSecond(ZoneOffset.UTC)
    private fun nextNumber() = ++sequence
    private fun nextId(prefix: String) = prefix + nextNumber()
    private fun url(path: String) = if (path.startsWith("http")) path else baseUrl + path
    private fun fileUrl(path: String) = baseUrl + "files/" + path

    /** A file under files/ (null when there is none); read once. */
    @Synchronized fun servedFile(path: String): ServedFile? =
        fileCache.getOrPut(path) { fileSource(path)?.let { ServedFile(path, it) } }

    private fun file(path: String) = servedFile(path) ?: error("seed names a file that is not there: files/$path")

    // ------------------------------------------------------------ accounts

    @Synchronized fun userOf(token: String?): Account? =
        token?.let { tokens[it] }?.let { uid -> accounts.first { it.uid == uid } }?.also { it.lastActive = today() }

    private fun account(uid: String) = accounts.firstOrNull { it.uid == uid }

    private fun loginData(account: Account): LoginData {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = account.uid
        account.lastActive = today()
        return LoginData(token, UserInfo(account.uid, account.email, account.email, account.name, url(account.picture), account.accountId))
    }

    /** login_type 1 = e-mail and password (account, pwd); 2 = Google (user_token = the e-mail the sign-in names). */
    @Synchronized fun login(loginType: Int, account: String?, password: String?, userToken: String?): LoginData {
        if (!userToken.isNullOrBlank() && (loginType == 2 || account.isNullOrBlank())) return googleLogin(userToken)
        if (account.isNullOrBlank() || password.isNullOrEmpty()) throw Refused(Codes.BAD_REQUEST, "Please enter your e-mail and password")
        val found = accounts.firstOrNull { it.email.equals(account.trim(), ignoreCase = true) }
        if (found == null || found.password == null || found.password != password) throw Refused(Codes.WRONG_PASSWORD, "Incorrect e-mail or password")
        return loginData(found)
    }

    /** The Google token stands for the account's e-mail; an unknown e-mail gets a new account without a password. */
    @Synchronized fun googleLogin(token: String): LoginData {
        val email = token.trim()
        if (!email.contains('@')) throw Refused(Codes.WRONG_PASSWORD, "Google sign-in failed")
        val found = accounts.firstOrNull { it.email.equals(email, ignoreCase = true) } ?: run {
            val nextAccountId = accounts.maxOf { it.accountId } + 1
            val created = Account(
                SeedAccount(
                    uid = "u$nextAccountId", accountId = nextAccountId, email = email, name = email.substringBefore('@'),
                    picture = accounts.first().picture, points = 0, invitationCode = accounts.maxOf { it.invitationCode } + 1,
                ), today(),
            )
            accounts += created
            created
        }
        return loginData(found)
    }

    @Synchronized fun logout(token: String) { tokens.remove(token) }

    @Synchronized fun setPushToken(user: Account, token: String) { user.pushToken = token }

    @Synchronized fun passwordState(user: Account) = PasswordState(user.password != null)

    @Synchronized fun setPassword(user: Account, newPassword: String?, oldPassword: String?) {
        if (newPassword == null || newPassword.length < settings.passwordMinLength)
            throw Refused(Codes.PASSWORD_TOO_SHORT, "The password must have at least ${settings.passwordMinLength} characters")
        if (user.password != null && user.password != oldPassword) throw Refused(Codes.OLD_PASSWORD_WRONG, "The old password is not correct")
        user.password = newPassword
    }

    @Synchronized fun summary(user: Account) = MeSummary(
        avatar = url(user.picture), avatarCoin = url(settings.coinIcon), nickname = user.name, accountId = user.accountId,
        points = user.points.toDouble(), balance = user.points.toDouble() / settings.pointsPerCurrency, currency = settings.currency,
        level = (1 + user.points / settings.levelStep).toDouble(), levelCoin = url(settings.levelIcon),
    )

    /** Points of [uid]: total, earned today (settled records dated today), the daily target. */
    @Synchronized fun points(uid: String): HomePoints {
        val user = account(uid) ?: throw Refused(Codes.NOT_FOUND, "Unknown user")
        val today = today()
        val current = earnings.filter { it.uid == uid && it.date == today && it.settleStatus == 2 }.sumOf { it.reward }
        return HomePoints(user.points, current, settings.dailyPointsTarget)
    }

    // ------------------------------------------------------------ daily sign-in (7-day cycle of consecutive days)

    private fun streakEnding(user: Account, day: LocalDate): Int {
        var n = 0
        while (day.minusDays(n.toLong()) in user.signDays) n++
        return n
    }

    @Synchronized fun signInfo(user: Account): SignInfo {
        val today = today()
        val signedToday = today in user.signDays
        val done = if (signedToday) (streakEnding(user, today) - 1) % 7 + 1 else streakEnding(user, today.minusDays(1)) % 7
        val list = settings.signRewards.take(7).mapIndexed { i, reward ->
            SignDay("Day ${i + 1}", i + 1, "+$reward", reward, i < done)
        }
        return SignInfo(signedToday, list)
    }

    /** Credits the day's reward once per day; returns the reward. */
    @Synchronized fun doSign(user: Account): Long {
        val today = today()
        if (today in user.signDays) throw Refused(Codes.ALREADY_SIGNED, "You have already signed in today")
        val day = streakEnding(user, today.minusDays(1)) % 7
        val reward = settings.signRewards[day]
        user.signDays += today
        user.points += reward
        val t = now()
        earnings += Earning(nextId("E"), user.uid, null, 0, 0, reward, 2, 2, today, t, t, t)
        push(user.uid, notification(nextNumber(), "Check-in day ${day + 1}", "+$reward points"))
        return reward
    }

    // ------------------------------------------------------------ team and invitation codes

    private fun directOf(uid: String) = accounts.filter { it.invitedBy == uid }
    private fun teamOf(uid: String) = directOf(uid).let { direct -> direct + direct.flatMap { directOf(it.uid) } }

    @Synchronized fun team(user: Account): InviteSummary {
        val today = today()
        val income = teamIncome.filter { it.to == user.uid }
        val team = teamOf(user.uid)
        return InviteSummary(
            currency = settings.currency,
            totalIncome = income.sumOf { it.reward }.toDouble(),
            yesterdayIncome = income.filter { it.date == today.minusDays(1) }.sumOf { it.reward }.toDouble(),
            invitationReward = settings.invitationReward.toDouble(),
            teamSize = team.size,
            directNum = directOf(user.uid).size,
            invitationCode = user.invitationCode,
            todayActiveUsers = team.filter { it.lastActive == today }.map { url(it.picture) },
            apkUrl = fileUrl(seed.upgrade.file),
        )
    }

    /** The whole team (direct invitees first, then theirs), with what each brought in. */
    @Synchronized fun teamUsers(user: Account, page: Int, limit: Int): List<InviteListItem> =
        teamOf(user.uid).map { member ->
            val brought = teamIncome.filter { it.to == user.uid && it.from == member.uid }
            val last = brought.maxByOrNull { it.date }
            InviteListItem(url(member.picture), brought.sumOf { it.reward }, member.name, last?.taskType ?: 0,
                last?.let { seed.taskTypes[it.taskType] } ?: "Joined")
        }.page(page, limit)

    /** A code is another account's invitation code; each account can apply one, once. */
    @Synchronized fun applyInvitationCode(user: Account, code: Long?) {
        val inviter = accounts.firstOrNull { it.invitationCode.toLong() == code } ?: throw Refused(Codes.UNKNOWN_CODE, "Unknown invitation code")
        if (inviter.uid == user.uid) throw Refused(Codes.OWN_CODE, "You cannot use your own invitation code")
        if (user.invitedBy != null) throw Refused(Codes.CODE_ALREADY_APPLIED, "An invitation code has already been applied")
        user.invitedBy = inviter.uid
        inviter.points += settings.invitationReward
        teamIncome += TeamIncome(inviter.uid, user.uid, settings.invitationReward, 0, today())
        push(inviter.uid, notification(nextNumber(), "New team member", "${user.name} joined your team: +${settings.invitationReward} points"))
        push(inviter.uid, command(WsCommandType.REFRESH))
    }

    // ------------------------------------------------------------ records

    /** date_type: 0 all, 1 today, 2 last 7 days, 3 last 30 days, 4 yesterday. */
    private fun inDateRange(dateType: Int, date: LocalDate): Boolean {
        val today = today()
        return when (dateType) {
            1 -> date == today
            2 -> !date.isBefore(today.minusDays(6)) && !date.isAfter(today)
            3 -> !date.isBefore(today.minusDays(29)) && !date.isAfter(today)
            4 -> date == today.minusDays(1)
            else -> true
        }
    }

    /** settle_status filters the withdraw's status (0 = all, else 1 pending, 2 success, 3 failed); newest first. */
    @Synchronized fun withdraws(user: Account, dateType: Int, status: Int, page: Int, limit: Int) = WithdrawPage(
        withdraws.filter { it.uid == user.uid && inDateRange(dateType, it.date) && (status == 0 || it.executeStatus == status) }
            .sortedByDescending { it.time }
            .page(page, limit)
            .map {
                WithdrawItem(it.id, "WD" + it.date.toString().replace("-", "") + it.id.filter(Char::isDigit), it.reward,
                    it.executeStatus, seed.executeStatus[it.executeStatus] ?: "", it.time, it.remark)
            },
    )

    /** Task earnings; 0 = any for each filter. Totals cover every filtered record, not just the page. */
    @Synchronized fun earnings(user: Account, dateType: Int, taskType: Int, settle: Int, platform: Int, page: Int, limit: Int): EarningPage {
        val all = earnings.filter {
            it.uid == user.uid && inDateRange(dateType, it.date) && (taskType == 0 || it.taskType == taskType) &&
                (settle == 0 || it.settleStatus == settle) && (platform == 0 || it.platform == platform)
        }.sortedByDescending { it.createdAt }
        val earned = all.filter { it.settleStatus == 2 }.sumOf { it.reward }
        val deducted = all.filter { it.settleStatus == 3 }.sumOf { it.reward }
        return EarningPage(earned, deducted, earned - deducted, all.page(page, limit).map {
            EarningItem(it.id, it.taskId ?: it.id, it.taskType, seed.taskTypes[it.taskType] ?: "", it.reward,
                it.executeStatus, seed.executeStatus[it.executeStatus] ?: "", it.executeTime,
                it.settleStatus, seed.settleStatus[it.settleStatus] ?: "", it.settleTime, it.createdAt)
        })
    }

    // ------------------------------------------------------------ home and promo

    @Synchronized fun homeTasks(user: Account?, category: Int?, recommendedOnly: Boolean) =
        seed.tasks.filter { (category == null || category == 0 || it.category == category) && (!recommendedOnly || it.isRecommend) }
            .map { homeTask(it, user) }

    private fun homeTask(t: SeedTask, user: Account?) = HomeTask(
        t.id, t.title, t.reward, t.platform, t.tags, t.taskIcon?.let(::url), t.oneIcon?.let(::url), t.threeIcon?.let(::url),
        t.pointsIcon?.let(::url), taskTaken[t.id] ?: 0, t.taskLimit, t.taskType, user?.taskStatus?.get(t.id) ?: 0,
    )

    fun categories() = seed.categories.map { it.copy(titleIcon = it.titleIcon?.let(::url), oneIcon = it.oneIcon?.let(::url)) }
    fun homeBanners() = seed.homeBanners.sortedBy { it.sort }.map { it.copy(img = url(it.img), titleIcon = it.titleIcon?.let(::url), oneIcon = it.oneIcon?.let(::url)) }
    fun promoBanners() = seed.promoBanners.map { b -> b.copy(img = b.img?.let(::url), imgDark = b.imgDark?.let(::url)) }
    /** category 0 = every activity. */
    fun promoActivities(category: Int) = seed.promoActivities.filter { category == 0 || it.category == category }.map { it.copy(img = it.img?.let(::url)) }

    // ------------------------------------------------------------ tasks

    private fun task(id: String) = seed.tasks.firstOrNull { it.id == id } ?: throw Refused(Codes.NOT_FOUND, "Unknown task $id")

    /**
     * ptype (action): 1 = start, 2 = finish (credits the reward once; the app sends 2), 3 = give up.
     * A task also finishes through [report]. Returns the task's new status for the user.
     */
    @Synchronized fun execute(user: Account, taskId: String, action: Int): Int {
        val t = task(taskId)
        return when (action) {
            1 -> start(user, t)
            2 -> finish(user, t)
            else -> giveUp(user, t)
        }
    }

    /** Runs [execute] for every id; unknown ids are refused before anything changes. */
    @Synchronized fun executeAll(user: Account, taskIds: List<String>, action: Int): Int {
        if (taskIds.isEmpty()) throw Refused(Codes.BAD_REQUEST, "No task given")
        taskIds.forEach { task(it) }
        taskIds.forEach { execute(user, it, action) }
        return taskIds.size
    }

    /** status: ONGOING, FINISHED/DONE/SUCCESS/COMPLETED, FAILED/CANCELLED/SKIPPED. */
    @Synchronized fun report(user: Account, taskId: String, status: String) {
        val t = task(taskId)
        when (status.uppercase()) {
            "ONGOING", "STARTED", "RUNNING" -> start(user, t)
            "FINISHED", "DONE", "SUCCESS", "COMPLETED" -> finish(user, t)
            "FAILED", "CANCELLED", "CANCELED", "SKIPPED" -> giveUp(user, t)
            else -> throw Refused(Codes.BAD_REQUEST, "Unknown status $status")
        }
    }

    private fun openEarning(user: Account, t: SeedTask) = earnings.lastOrNull { it.uid == user.uid && it.taskId == t.id && it.executeStatus == 1 }

    private fun start(user: Account, t: SeedTask): Int {
        when (user.taskStatus[t.id] ?: 0) {
            1 -> return 1
            2 -> throw Refused(Codes.TASK_DONE, "This task is already done")
        }
        val taken = taskTaken[t.id] ?: 0
        if (t.taskLimit != null && taken >= t.taskLimit) throw Refused(Codes.TASK_FULL, "This task is full")
        taskTaken[t.id] = taken + 1
        user.taskStatus[t.id] = 1
        earnings += Earning(nextId("E"), user.uid, t.id, t.taskType, t.platform, t.reward, 1, 1, today(), now(), null, null)
        return 1
    }

    private fun finish(user: Account, t: SeedTask): Int {
        if (user.taskStatus[t.id] == 2) throw Refused(Codes.TASK_DONE, "This task is already done")
        if ((user.taskStatus[t.id] ?: 0) == 0 || openEarning(user, t) == null) { user.taskStatus[t.id] = 0; start(user, t) }
        val record = openEarning(user, t)!!
        val time = now()
        record.executeStatus = 2; record.settleStatus = 2; record.executeTime = time; record.settleTime = time
        user.taskStatus[t.id] = 2
        user.points += t.reward
        user.invitedBy?.let { inviterUid ->
            val share = t.reward / 10
            if (share > 0) {
                account(inviterUid)?.let { it.points += share }
                teamIncome += TeamIncome(inviterUid, user.uid, share, t.taskType, today())
            }
        }
        push(user.uid, command(WsCommandType.REFRESH))
        return 2
    }

    private fun giveUp(user: Account, t: SeedTask): Int {
        if (user.taskStatus[t.id] != 1) return user.taskStatus[t.id] ?: 0
        openEarning(user, t)?.let { it.executeStatus = 3; it.settleStatus = 4; it.executeTime = now() }
        user.taskStatus[t.id] = 0
        taskTaken[t.id] = ((taskTaken[t.id] ?: 1) - 1).coerceAtLeast(0)
        return 0
    }

    /** GET task/getexecuteinfo: the user's run of one task, with its group (matched by uniqueid, else the first). */
    @Synchronized fun executionInfo(user: Account, taskId: String, uniqueId: String?): TaskExecutionData {
        val t = task(taskId)
        val status = user.taskStatus[t.id] ?: 0
        val group = t.groups.firstOrNull { it.id.toString() == uniqueId } ?: t.groups.firstOrNull()
        return TaskExecutionData(
            reward = t.reward, executeStatus = status,
            scriptStatus = if (seed.scripts.any { it.taskType == t.taskType }) 1 else 0,
            msgStr = listOf("Not started", "In progress", "Done")[status],
            data = group?.let { g -> TaskGroupData(g.name, g.url, g.members.map { it.name }) },
        )
    }

    /** GET task/gettasklist: the tasks of a type (0: every type; one task when id is given) as mission items, at most [limit]. */
    @Synchronized fun taskDetails(user: Account, taskType: Int, taskId: String?, limit: Int?): List<TaskDetails> =
        seed.tasks.filter { (taskType == 0 || it.taskType == taskType) && (taskId.isNullOrEmpty() || it.id == taskId) }
            .map { t ->
                TaskDetails(t.id, t.groups.firstOrNull()?.id?.toString() ?: t.id, t.taskType, t.platform,
                    seed.platforms[t.platform] ?: "", seed.taskTypes[t.taskType] ?: "", t.title, t.reward,
                    user.taskStatus[t.id] ?: 0, t.notice, t.url, t.groups.firstOrNull()?.id)
            }
            .let { if (limit != null && limit > 0) it.take(limit) else it }

    /** GET task/getgroupinfo: a group of a task (by group id, else the task's first group). */
    @Synchronized fun groupInfo(user: Account, taskId: String?, groupId: Int?): LevelConfig {
        val candidates = if (taskId.isNullOrEmpty()) seed.tasks else listOf(task(taskId))
        val (t, g) = candidates.flatMap { t -> t.groups.map { t to it } }
            .firstOrNull { groupId == null || it.second.id == groupId } ?: throw Refused(Codes.NOT_FOUND, "Unknown group")
        val actual = if (user.taskStatus[t.id] == 2) g.reward else null
        return LevelConfig(g.id, t.id, g.name, g.url, g.reward, actual, g.members)
    }

    /** enable=true asks for an enabled guide only; without one the data is an empty, disabled guide. */
    fun tutorial(taskType: Int, enable: Boolean): VideoGuide =
        seed.tutorials.firstOrNull { it.taskType == taskType && (!enable || it.enable) }?.let { it.copy(url = url(it.url), cover = it.cover?.let(::url)) }
            ?: VideoGuide(taskType, "", "", null, false)

    // ------------------------------------------------------------ plugin, script, bundle, upgrade

    /** is_up = the given version is already the latest. */
    fun plugin(version: Int) = PluginInfo(seed.plugin.version, version >= seed.plugin.version, fileUrl(seed.plugin.file))

    fun script(version: String, taskType: Int): ScriptInfo {
        val s = seed.scripts.firstOrNull { it.taskType == taskType } ?: return ScriptInfo(null, null, null, null)
        val upToDate = version.toIntOrNull()?.let { it >= (s.version.toIntOrNull() ?: 0) } ?: (version == s.version)
        return ScriptInfo(s.version, fileUrl(s.file), file(s.file).md5, upToDate)
    }

    /** A full bundle is offered when the app's bundle (id or version) differs from the current one. */
    fun bundle(currentId: String?, currentVersion: String?): BundleUpdate {
        val b = seed.rnBundle
        val upToDate = currentId == b.id || currentVersion == b.version
        return BundleUpdate(b.id, if (upToDate) null else BundleData(b.version, file(b.file).md5, fileUrl(b.file), false))
    }

    /** null when [versionCode] is already the latest. */
    fun upgrade(versionCode: Int): UpgradeStrategy? {
        val u = seed.upgrade
        if (versionCode >= u.versionCode) return null
        val apk = file(u.file)
        return UpgradeStrategy(
            tacticsId = "upgrade-${u.versionCode}", updateTime = startDay.atStartOfDay().toEpochSecond(ZoneOffset.UTC) * 1000,
            popTimes = 3, popInterval = 60 * 60 * 1000L, undisturbedDuration = 0, extra = mapOf("force" to if (u.force) "1" else "0"),
            clientInfo = ClientInfo(u.title, u.description),
            apkBasicInfo = ApkBasicInfo(u.versionName, u.versionCode, u.buildNo, apk.md5, apk.bytes.size.toLong(), fileUrl(u.file), u.file.substringAfterLast('/')),
        )
    }

    // ------------------------------------------------------------ push messages

    /** What a client gets on connect: the announcements, then the seed's notifications for its user not yet delivered. */
    @Synchronized fun onConnect(uid: String?): List<WsMessage> {
        val messages = mutableListOf(WsMessage(WsType.ANNOUNCEMENTS, jsonFormat.encodeToJsonElement(seed.announcements)))
        seed.notifications.filter { (it.uid == null || it.uid == uid) && it.id !in deliveredNotifications }.forEach {
            if (it.uid != null) deliveredNotifications += it.id
            messages += notification(it.id, it.title, it.content, it.url)
        }
        return messages
    }

    private fun notification(id: Int, title: String, content: String, url: String? = null) =
        WsMessage(WsType.NOTIFICATION, jsonFormat.encodeToJsonElement(WsNotification(id, title, content, url)))

    private fun command(type: Int) = WsMessage(WsType.COMMAND, jsonFormat.encodeToJsonElement(WsCommand(type)))
}
