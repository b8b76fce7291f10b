package client

/** Installs [plugin] with [configure] in the merged lambdas' form (a (config) -> Any? block). */
fun <T : Any> io.ktor.client.HttpClientConfig<*>.install(plugin: io.ktor.client.plugins.HttpClientPlugin<T, *>, configure: (Any?) -> Any?) =
    install(plugin) { configure(this) }
