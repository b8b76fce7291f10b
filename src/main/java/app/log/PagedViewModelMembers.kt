package app.log

import api.ktorfit.ApiProvider
import api.ktorfit.KtorfitApiService
import app.network.withdraw.LogPage

/** The withdraw log's view model under the name its screens use. */
typealias LogViewModel = PagedViewModel

/** The backend the view model asks. */
val PagedViewModel.repository: ApiProvider get() = apiProvider

/** One page of the withdraw log (GET personal/mywithdraw) for the filter's query. */
suspend fun KtorfitApiService.requestLogPage(params: Map<String, Any?>): LogPage = fetchWithdrawLogPage(params)
