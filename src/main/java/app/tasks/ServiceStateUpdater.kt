package app.tasks

import api.ktorfit.KtorfitApiService
import kotlinx.coroutines.flow.update

/**
 * Update service state
 * @param scriptVersion  Local script version
 * @param tag         Application version id
 */
internal suspend fun TaskViewModel.updateServiceState(
  scriptVersion: Int?,
  tag: Int,
): Pair<Boolean, String> {
  // If a cached result exists, compare it with the local version and return it directly
  val cached = stateFlow.value.androidScriptVersion
  // A cached pair skips the network; a null local version never counts as current.
  if (cached != null) {
    return Pair(scriptVersion != null && cached.first == scriptVersion, cached.second)
  }
  // Fetch latest version info from remote
  val latestInfo = runCatching {
    (apiProvider as KtorfitApiService)
      .requestLatestScriptInfo(
        appVersionCode = scriptVersion ?: 0,
        taskAppVersionCode = tag
      )
  }.getOrNull()?.data
  // Return empty result if request fails
  if (latestInfo == null) return Pair(false, "")
  // A remote version that fails toIntOrNull is cached as 0 but compared as null; as with the cache,
  // a null local version never counts as current.
  val updateUrl = latestInfo.url ?: ""
  val remoteVersion = latestInfo.version?.toIntOrNull()
  // Cache the result
  stateFlow.update { it.copy(androidScriptVersion = Pair(remoteVersion ?: 0, updateUrl)) }
  // Failures before this point return early and cache nothing, so the next call retries.
  return Pair(scriptVersion != null && remoteVersion == scriptVersion, updateUrl)
}
