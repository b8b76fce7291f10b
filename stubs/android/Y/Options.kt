package Y

/** Stands for a merged library's session options that the route lambda's kind 1 passes to a new [Session]; no code in the tree builds that kind. */
class Options
