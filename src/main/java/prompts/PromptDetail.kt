package prompts

/** The mission setup panel's prompt [text] (app/adapters/ScreenContentLambda kind 1); the screen is not in the tree. */
class PromptDetail(val text: String?)
