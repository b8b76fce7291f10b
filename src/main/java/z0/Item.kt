package z0

/** Merged library code: an item DispatchThunk kind 7 hands back as it is. Nothing in the app builds one. */
class Item
