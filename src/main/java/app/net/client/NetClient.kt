package app.net.client

import io.ktor.client.HttpClient

/** The app's HTTP [client] (the API's), for downloads outside the API such as the bundle hot update's. */
class NetClient(val client: HttpClient)
