/*
 * Checks a local script version against the remote one, storing the match result in the given ref
 * and any non-empty latest URL in pendingTag.
 */
package app.tasks

import api.ktorfit.KtorfitApiService
import kotlin.jvm.internal.Ref

/**
 * fetch script version and set flag
 */
internal suspend fun TaskViewModel.fetchScriptVersion(
  scriptVersion: Int?,
  serviceBooleanStoreLambda: Ref.BooleanRef,
) {
  // A null version returns early and leaves the ref's previous value untouched.
  if (scriptVersion == null) return
  serviceBooleanStoreLambda.element = runCatching {
    val response = (apiProvider as KtorfitApiService)
      .requestScriptVersion(
        versionCode = scriptVersion
      )
    val tag = response.data?.latestUrl
    if (!tag.isNullOrEmpty()) TaskViewModel.pendingTag = tag
    val remoteVersion = response.data?.version
    remoteVersion == scriptVersion
  }.getOrNull() == true
}
