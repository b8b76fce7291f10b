package network

import kotlinx.serialization.json.Json

/**
 * The network layer's handle on the app's [Json] (a Koin singleton built from it); nothing in the tree reads more
 * of it than the [json] it holds.
 */
class JsonAdapter(val json: Json)
