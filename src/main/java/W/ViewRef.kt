package W

/** Merged library code: a reference to a view (DispatchThunk kind 23 reads its input method manager). */
class ViewRef(val view: Any?)
