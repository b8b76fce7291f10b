package content

/** Ktor's outgoing content that writes itself to a channel, under the name the merged dispatcher uses. */
typealias ContentSource = io.ktor.http.content.OutgoingContent.WriteChannelContent
