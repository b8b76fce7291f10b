package app.request

import app.config.AppConfigResponse

/** What a [app.hall.me.RequestTracker.fetch] returns: the backend's answer to the startup config request. */
typealias RequestResult = AppConfigResponse
