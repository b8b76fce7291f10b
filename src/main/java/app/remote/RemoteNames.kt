package app.remote

import io.ktor.client.HttpClient

// The script service client's parts under the names its files call them by.

/** What to bind to. */
typealias RemoteTarget = Target

/** The listener's transaction codes. */
typealias Token = RemoteConfig.Token

/** The binder that carries a [ScriptExecutionListener] to the script service. */
typealias BinderScriptExecutionListener = ExecutionStub

/** A config for [target] whose listener is called with the codes of [token]. */
fun RemoteConfig(target: Target, token: Token): RemoteConfig = RemoteConfig(target = target, scriptEvent = token)

/** The script service's binder interface. */
val RemoteConfig.descriptor: String get() = binderDescriptor

/** The execution listener's binder interface. */
val RemoteConfig.listenerDescriptor: String get() = scriptListenerDescriptor

/** The execution listener's transaction codes. */
val RemoteConfig.token: Token get() = scriptEvent

/** The app's HTTP client, which downloads the scripts. */
val RemoteScriptClient.httpClient: HttpClient get() = getKoin().get()
