package B

/** Merged library code: a source that DispatchThunk kind 14 wraps ([N.Wrapper]). Nothing in the app builds it. */
class SourceHolder
