package missions

/** The mission panel's state (app/adapters/ScreenContentLambda kind 4): [loading] shows the spinner, [finished] ends loading. */
class MissionUiState(val loading: Boolean, val finished: Boolean)
