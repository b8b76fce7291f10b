package app.hall.me

import app.models.me.MeSummary

/** What the me screen's profile card shows: the [header] and [stats] of the account summary, and the [footer]'s entries (text key, route). */
data class MeDetails(val header: MeSummary?, val stats: MeSummary?, val footer: List<Pair<String, String>>)
