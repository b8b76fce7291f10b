package api.ktorfit

import api.models.CommonResponse
import app.config.AppConfigResponse
import app.home.serializers.AttributionRecord
import app.home.serializers.SourceRequest
import app.home.serializers.TriggerRequest
import app.home.serializers.WebRequest
import app.invite.InvitationCodeRequest
import app.invite.InviteListResponse
import app.invite.InviteSummaryResponse
import app.models.me.MeSummaryResponse
import app.models.system.PluginInfoResponse
import app.models.system.ReactBundleRequest
import app.models.system.ReactBundleResponse
import app.models.system.ScriptInfoResponse
import app.network.settings.SettingsPasswordChangeRequest
import app.network.settings.SettingsPasswordStateResponse
import app.network.sign.SignActionResponse
import app.network.sign.SignInfoResponse
import app.network.withdraw.LogPage
import auth.LoginRequest
import auth.LoginResponse
import network.task.models.TaskActionMultipleRequest
import network.task.models.TaskActionRequest
import network.task.models.TaskDetailsGroupResponse
import network.task.models.TaskDetailsResponse
import network.task.models.TaskExecutionResponse
import network.task.models.VideoGuideResponse
import promo.PromoBannerResponse
import promo.PromoListResponse
import promo.PromoTabResponse
import report.TaskReportRequest
import seldafen.models.SeldafenDataResponse
import token.GTokenRequest

/**
 * The app's backend API; [KtorfitApiService] implements it over the Ktorfit client.
 */
interface ApiProvider {
    suspend fun requestAppConfig(): AppConfigResponse
    suspend fun fetchHomeBanners(): SourceRequest
    suspend fun logout(): CommonResponse
    suspend fun fetchAccountSummary(): MeSummaryResponse
    suspend fun fetchPasswordState(): SettingsPasswordStateResponse
    suspend fun checkIn(): SignActionResponse
    suspend fun requestInviteSummary(): InviteSummaryResponse
    suspend fun fetchHomeCategories(): TriggerRequest
    suspend fun fetchInviteRecords(page: Int, size: Int): InviteListResponse
    suspend fun fetchPromoBanners(): PromoBannerResponse
    suspend fun fetchReactBundleInfo(request: ReactBundleRequest): ReactBundleResponse
    /**
     * Query parameters travel as a map, so keys and value types are not checked here; a misspelled
     * key reaches the server.
     */
    suspend fun fetchWithdrawLogPage(params: Map<String, Any?>): LogPage
    suspend fun fetchSignInfo(): SignInfoResponse
    suspend fun fetchPromoTabs(): PromoTabResponse
    suspend fun performLogin(request: LoginRequest): LoginResponse
    suspend fun reportTask(request: TaskReportRequest): CommonResponse
    suspend fun executeTasks(request: TaskActionMultipleRequest): CommonResponse
    suspend fun sendGToken(request: GTokenRequest): CommonResponse
    /**
     * A null uid sends the request without uid, as requestPoints relies on.
     */
    suspend fun fetchPoints(uid: String?): AttributionRecord
    /**
     * A null category with isRecommend 1 asks for the recommended tasks of every category;
     * isRecommend is an Int flag, not a Boolean.
     */
    suspend fun fetchHomeTasks(category: Int?, isRecommend: Int): WebRequest
    suspend fun submitInvitationCode(request: InvitationCodeRequest): CommonResponse
    suspend fun executeTask(request: TaskActionRequest): CommonResponse
    suspend fun setPassword(request: SettingsPasswordChangeRequest): CommonResponse
    /**
     * category is the promo tab's category, as requestPromoActivities passes it.
     */
    suspend fun fetchPromoActivities(category: Int): PromoListResponse
    suspend fun fetchExecuteInfo(id: String, taskType: Int, uniqueId: String): TaskExecutionResponse
    suspend fun fetchTutorialInfo(taskType: Int, enable: Boolean): VideoGuideResponse
    suspend fun fetchPluginInfo(version: Int): PluginInfoResponse
    suspend fun fetchTaskList(taskType: Int, id: String, limit: Int?): TaskDetailsResponse
    suspend fun fetchGroupInfo(id: String?, groupId: Int?): TaskDetailsGroupResponse
    /**
     * Takes the same map form as fetchWithdrawLogPage but returns a SeldafenDataResponse.
     */
    suspend fun fetchEncryptedLogPage(params: Map<String, Any?>): SeldafenDataResponse
    suspend fun fetchScriptInfo(version: Int, taskType: Int): ScriptInfoResponse
}
