package network

/** The API client's set-up block under the name the merged Koin definitions use: [app.net.client.HttpClientConfigurer]. */
typealias ClientSetup = app.net.client.HttpClientConfigurer
