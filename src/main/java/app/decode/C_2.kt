package app.decode

/**
 * The handler [app.compose.lambdas.ScreenContent] remembers for its task screen (kind 21 of a merged lambda class);
 * the task screen it is handed to ([app.compose.screens.TaskScreen]) takes no handler, so only its kind is kept.
 */
class C_2(val kind: Int)
