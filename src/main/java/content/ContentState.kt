package content

/**
 * The state of the content screen that app.log.ContentLambda shows. Stand-in: that screen is not in the tree, so the
 * state holds nothing.
 */
class ContentState
