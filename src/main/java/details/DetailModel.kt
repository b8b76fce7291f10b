package details

/** What the elevated detail card shows (app/adapters/ScreenContentLambda kind 5, its content app.adapters.CardContent); the screen is not in the tree. */
class DetailModel(val title: String?, val text: String?)
