/*
 * Implements ApiProvider on top of one Ktorfit instance, turning each interface call into a single
 * suspended request through a shared KtorfitConverterHelper. Every method takes the same two
 * steps. It captures its declared return type with typeInfo and wraps it in TypeData. It then
 * hands that TypeData and a request-builder object to suspendRequest. Each builder gets this
 * service and the method's arguments, and most also get an integer; no two calls that use the same
 * builder class share that integer. The result is forced non-null with !!, so a null from the
 * helper becomes a NullPointerException in the caller's coroutine instead of a null return.
 */
package api.ktorfit

import api.models.CommonResponse
import app.adapters.AdapterRequestFunction
import app.compose.DispatchingFunction1
import app.compose.lambdas.HomeSection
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
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import dispatch.ParamsDispatchFunction
import io.ktor.util.reflect.typeInfo
import seldafen.models.SeldafenDataResponse
import network.task.models.TaskActionMultipleRequest
import network.task.models.TaskActionRequest
import network.task.models.TaskDetailsGroupResponse
import network.task.models.TaskDetailsResponse
import network.task.models.TaskExecutionResponse
import network.task.models.VideoGuideResponse
import auth.LoginRequest
import auth.LoginResponse
import promo.PromoBannerResponse
import promo.PromoListResponse
import promo.PromoTabResponse
import token.GTokenRequest
import report.TaskReportRequest

/**
 * Ktorfit 生成的 Api 客户端
 */
class KtorfitApiService(val ktorfit: Ktorfit) : ApiProvider {

    /**
     * Created once when the service is constructed and reused by every method, so all requests run
     * through the same Ktorfit instance. Apart from ktorfit itself, the class keeps no other
     * state.
     */
    val converterHelper = KtorfitConverterHelper(ktorfit)

    /**
     * The type given to typeInfo and the type argument of suspendRequest are the same in every
     * method here, so changing a return type means changing both together with the signature.
     */
    override suspend fun requestAppConfig(): AppConfigResponse {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<AppConfigResponse>())
        // The eleven parameterless methods each use a different EndpointRequest number, covering 0
        // through 10 once. The mapping is: 0 logout, 1 fetchPromoTabs, 2 fetchHomeCategories, 3
        // requestAppConfig, 4 fetchPasswordState, 5 fetchPromoBanners, 6 fetchSignInfo, 7
        // fetchHomeBanners, 8 fetchAccountSummary, 9 checkIn and 10 requestInviteSummary. Reusing
        // one of these numbers would build an EndpointRequest with exactly the same arguments as
        // an existing call.
        return converterHelper.suspendRequest<AppConfigResponse>(typeData, EndpointRequest(this, 3))!!
    }

    override suspend fun fetchHomeBanners(): SourceRequest {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<SourceRequest>())
        return converterHelper.suspendRequest<SourceRequest>(typeData, EndpointRequest(this, 7))!!
    }

    /**
     * This is one of seven methods that decode into CommonResponse. Because they share a response
     * type, only the builder and its number tell them apart: EndpointRequest 0 here, and
     * DispatchingFunction1 21, 22, 26, 27, 28 and 29 elsewhere.
     */
    override suspend fun logout(): CommonResponse {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<CommonResponse>())
        return converterHelper.suspendRequest<CommonResponse>(typeData, EndpointRequest(this, 0))!!
    }

    override suspend fun fetchAccountSummary(): MeSummaryResponse {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<MeSummaryResponse>())
        return converterHelper.suspendRequest<MeSummaryResponse>(typeData, EndpointRequest(this, 8))!!
    }

    override suspend fun fetchPasswordState(): SettingsPasswordStateResponse {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<SettingsPasswordStateResponse>())
        return converterHelper.suspendRequest<SettingsPasswordStateResponse>(typeData, EndpointRequest(this, 4))!!
    }

    override suspend fun checkIn(): SignActionResponse {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<SignActionResponse>())
        return converterHelper.suspendRequest<SignActionResponse>(typeData, EndpointRequest(this, 9))!!
    }

    override suspend fun requestInviteSummary(): InviteSummaryResponse {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<InviteSummaryResponse>())
        return converterHelper.suspendRequest<InviteSummaryResponse>(typeData, EndpointRequest(this, 10))!!
    }

    override suspend fun fetchHomeCategories(): TriggerRequest {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<TriggerRequest>())
        return converterHelper.suspendRequest<TriggerRequest>(typeData, EndpointRequest(this, 2))!!
    }

    /**
     * Zero or negative page and size values are not rejected here.
     */
    override suspend fun fetchInviteRecords(
        page: Int, size: Int
    ): InviteListResponse {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<InviteListResponse>())
        // Page and size are passed through unchanged. Tag 0 shares MultiRequestBuilder with
        // fetchScriptInfo, which uses tag 1.
        return converterHelper.suspendRequest<InviteListResponse>(typeData, MultiRequestBuilder(this, page, size, 0))!!
    }

    override suspend fun fetchPromoBanners(): PromoBannerResponse {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<PromoBannerResponse>())
        return converterHelper.suspendRequest<PromoBannerResponse>(typeData, EndpointRequest(this, 5))!!
    }

    override suspend fun fetchReactBundleInfo(request: ReactBundleRequest): ReactBundleResponse {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<ReactBundleResponse>())
        // Here the request object comes first and the service last. fetchPoints passes the
        // service first, so argument order differs between calls of DispatchingFunction1 and must
        // be kept as written.
        return converterHelper.suspendRequest<ReactBundleResponse>(typeData, DispatchingFunction1(request, 24, this))!!
    }

    /**
     * The map reaches ParamsRequest as given, and its type allows null values. Apart from the
     * decoded type, tag 0 here versus tag 1 in fetchEncryptedLogPage is the only difference
     * between the two requests.
     */
    override suspend fun fetchWithdrawLogPage(params: Map<String, Any?>): LogPage {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<LogPage>())
        return converterHelper.suspendRequest<LogPage>(typeData, ParamsRequest(this, params, 0))!!
    }

    override suspend fun fetchSignInfo(): SignInfoResponse {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<SignInfoResponse>())
        return converterHelper.suspendRequest<SignInfoResponse>(typeData, EndpointRequest(this, 6))!!
    }

    override suspend fun fetchPromoTabs(): PromoTabResponse {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<PromoTabResponse>())
        return converterHelper.suspendRequest<PromoTabResponse>(typeData, EndpointRequest(this, 1))!!
    }

    /**
     * The nine DispatchingFunction1 calls each use a different number from 21 to 29: 21
     * submitInvitationCode, 22 executeTask, 23 fetchPoints, 24 fetchReactBundleInfo, 25
     * performLogin, 26 sendGToken, 27 reportTask, 28 setPassword and 29 executeTasks. Every one
     * except fetchPoints passes the request body first and the service last.
     */
    override suspend fun performLogin(request: LoginRequest): LoginResponse {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<LoginResponse>())
        return converterHelper.suspendRequest<LoginResponse>(typeData, DispatchingFunction1(request, 25, this))!!
    }

    override suspend fun reportTask(request: TaskReportRequest): CommonResponse {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<CommonResponse>())
        return converterHelper.suspendRequest<CommonResponse>(typeData, DispatchingFunction1(request, 27, this))!!
    }

    /**
     * Takes the multiple-action request type with tag 29. executeTask instead takes a single
     * TaskActionRequest with tag 22, and both decode into CommonResponse.
     */
    override suspend fun executeTasks(request: TaskActionMultipleRequest): CommonResponse {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<CommonResponse>())
        return converterHelper.suspendRequest<CommonResponse>(typeData, DispatchingFunction1(request, 29, this))!!
    }

    override suspend fun sendGToken(request: GTokenRequest): CommonResponse {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<CommonResponse>())
        return converterHelper.suspendRequest<CommonResponse>(typeData, DispatchingFunction1(request, 26, this))!!
    }

    /**
     * The uid is nullable and is not checked here, so a null uid reaches the builder as it is.
     */
    override suspend fun fetchPoints(uid: String?): AttributionRecord {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<AttributionRecord>())
        // The service is passed first and the uid last, the reverse of the other
        // DispatchingFunction1 calls in this class.
        return converterHelper.suspendRequest<AttributionRecord>(typeData, DispatchingFunction1(this, 23, uid))!!
    }

    override suspend fun fetchHomeTasks(
        category: Int?, isRecommend: Int
    ): WebRequest {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<WebRequest>())
        // The category may be null while isRecommend may not, and both go to HomeSection unchanged.
        return converterHelper.suspendRequest<WebRequest>(typeData, HomeSection(this, category, isRecommend, 3))!!
    }

    /**
     * The invitation code request is forwarded unchanged with tag 21, and any validation of the
     * code happens outside this method.
     */
    override suspend fun submitInvitationCode(request: InvitationCodeRequest): CommonResponse {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<CommonResponse>())
        return converterHelper.suspendRequest<CommonResponse>(typeData, DispatchingFunction1(request, 21, this))!!
    }

    override suspend fun executeTask(request: TaskActionRequest): CommonResponse {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<CommonResponse>())
        return converterHelper.suspendRequest<CommonResponse>(typeData, DispatchingFunction1(request, 22, this))!!
    }

    override suspend fun setPassword(request: SettingsPasswordChangeRequest): CommonResponse {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<CommonResponse>())
        return converterHelper.suspendRequest<CommonResponse>(typeData, DispatchingFunction1(request, 28, this))!!
    }

    override suspend fun fetchPromoActivities(category: Int): PromoListResponse {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<PromoListResponse>())
        // PluginRequest tag 1. The category takes the slot that fetchPluginInfo fills with its
        // version under tag 0.
        return converterHelper.suspendRequest<PromoListResponse>(typeData, PluginRequest(this, category, 1))!!
    }

    /**
     * Unlike fetchTaskList, whose limit may be null, all three arguments here are non-null.
     */
    override suspend fun fetchExecuteInfo(
        id: String, taskType: Int, uniqueId: String
    ): TaskExecutionResponse {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<TaskExecutionResponse>())
        // ParamsDispatchFunction tag 2. fetchTaskList uses tag 3 with arguments of other types in
        // the same slots.
        return converterHelper.suspendRequest<TaskExecutionResponse>(typeData, ParamsDispatchFunction(this, id, taskType, uniqueId, 2))!!
    }

    /**
     * TutorialInfoRequest is the only builder in this class that is built without a trailing
     * integer. Besides the service, its whole input is taskType and the enable flag.
     */
    override suspend fun fetchTutorialInfo(
        taskType: Int, enable: Boolean
    ): VideoGuideResponse {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<VideoGuideResponse>())
        // Because no tag is passed, this is the only call site for TutorialInfoRequest, and adding
        // another use would need a way to tell the two apart.
        return converterHelper.suspendRequest<VideoGuideResponse>(typeData, TutorialInfoRequest(this, taskType, enable))!!
    }

    override suspend fun fetchPluginInfo(version: Int): PluginInfoResponse {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<PluginInfoResponse>())
        // PluginRequest tag 0. Only the tag tells this request apart from fetchPromoActivities.
        return converterHelper.suspendRequest<PluginInfoResponse>(typeData, PluginRequest(this, version, 0))!!
    }

    override suspend fun fetchTaskList(
        taskType: Int, id: String, limit: Int?
    ): TaskDetailsResponse {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<TaskDetailsResponse>())
        // The limit may be null and is passed to the request unchanged.
        return converterHelper.suspendRequest<TaskDetailsResponse>(typeData, ParamsDispatchFunction(this, taskType, id, limit, 3))!!
    }

    override suspend fun fetchGroupInfo(id: String?, groupId: Int?): TaskDetailsGroupResponse {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<TaskDetailsGroupResponse>())
        // Both the id and the group id may be null, and both are forwarded with tag 5.
        return converterHelper.suspendRequest<TaskDetailsGroupResponse>(typeData, AdapterRequestFunction(this, id, groupId, 5))!!
    }

    /**
     * This uses the same map handling as fetchWithdrawLogPage, but with tag 1 and
     * SeldafenDataResponse as the decoded type.
     */
    override suspend fun fetchEncryptedLogPage(params: Map<String, Any?>): SeldafenDataResponse {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<SeldafenDataResponse>())
        return converterHelper.suspendRequest<SeldafenDataResponse>(typeData, ParamsRequest(this, params, 1))!!
    }

    /**
     * MultiRequestBuilder tag 1. Version and taskType take the two slots where fetchInviteRecords
     * places page and size under tag 0, so example values of version 5 and taskType 2 travel
     * exactly as page 5 and size 2 would, except for the tag.
     */
    override suspend fun fetchScriptInfo(version: Int, taskType: Int): ScriptInfoResponse {
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<ScriptInfoResponse>())
        return converterHelper.suspendRequest<ScriptInfoResponse>(typeData, MultiRequestBuilder(this, version, taskType, 1))!!
    }
}
