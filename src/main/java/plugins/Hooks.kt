package plugins

/** Ktor's RenderRequestHook under the name the merged plugin blocks use. */
internal typealias RenderHook = io.ktor.client.plugins.RenderRequestHook

/** Ktor's RequestError hook under the name the merged plugin blocks use. */
internal typealias RequestErrorHook = io.ktor.client.plugins.RequestError

/** Ktor's ReceiveError hook under the name the merged plugin blocks use. */
internal typealias ResponseErrorHook = io.ktor.client.plugins.ReceiveError

/** Ktor's AfterRenderHook (a request body after rendering) under the name the merged plugin blocks use. */
internal typealias SendHook = io.ktor.client.plugins.AfterRenderHook

/** Ktor's AfterReceiveHook (a response after receiving) under the name the merged plugin blocks use. */
internal typealias ReceiveHook = io.ktor.client.plugins.AfterReceiveHook
