package app.decode

/** Merged library code: a holder DispatchThunk kind 12 hands back as it is. Nothing in the app builds one. */
class Holder
