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
    suspend fun requestAttributionRecords(): SourceRequest
    suspend fun fetchAppDefaults(): CommonResponse
    suspend fun fetchAccountSummary(): MeSummaryResponse
    suspend fun fetchPasswordState(): SettingsPasswordStateResponse
    suspend fun requestSignStatus(): SignActionResponse
    suspend fun requestInviteSummary(): InviteSummaryResponse
    suspend fun requestInviteOverview(): TriggerRequest
    suspend fun fetchInviteRecords(page: Int, size: Int): InviteListResponse
    suspend fun fetchPromoBanners(): PromoBannerResponse
    suspend fun fetchReactBundleInfo(request: ReactBundleRequest): ReactBundleResponse
    suspend fun fetchWithdrawLogPage(params: Map<String, Any?>): LogPage
    suspend fun requestSignHistory(): SignInfoResponse
    suspend fun fetchPromoTabs(): PromoTabResponse
    suspend fun performLogin(request: LoginRequest): LoginResponse
    suspend fun fetchTaskReportList(request: TaskReportRequest): CommonResponse
    suspend fun fetchTaskDetailsBatch(request: TaskActionMultipleRequest): CommonResponse
    suspend fun fetchTokenExchange(request: GTokenRequest): CommonResponse
    suspend fun fetchSourceIcons(platform: String?): AttributionRecord
    suspend fun fetchWebAddressInfo(page: Int?, size: Int): WebRequest
    suspend fun fetchPasswordInfo(request: InvitationCodeRequest): CommonResponse
    suspend fun requestPluginConfig(request: TaskActionRequest): CommonResponse
    suspend fun uploadLogPayload(request: SettingsPasswordChangeRequest): CommonResponse
    suspend fun fetchPromoCategory(page: Int): PromoListResponse
    suspend fun fetchUserTaskExecution(name: String, index: Int, value: String): TaskExecutionResponse
    suspend fun executeVideoTutorial(taskId: Int, userType: Boolean): VideoGuideResponse
    suspend fun scanUserAccount(types: Int): PluginInfoResponse
    suspend fun reportTaskLogs(status: Int, name: String, integer: Int?): TaskDetailsResponse
    suspend fun fetchUserInvitationCode(paramKey: String?, paramValue: Int?): TaskDetailsGroupResponse
    suspend fun fetchEncryptedLogPage(params: Map<String, Any?>): SeldafenDataResponse
    suspend fun fetchPluginScriptList(pageNum: Int, pageSize: Int): ScriptInfoResponse
}
