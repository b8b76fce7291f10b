package B

/** Merged library code: what DispatchThunk kind 1 resolves a [lb.Source]'s value into. Nothing in the app implements it. */
interface Destination
