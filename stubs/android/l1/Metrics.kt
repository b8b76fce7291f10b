package l1

/** Stands for a merged library's display metrics that the route lambda's kind 1 passes to a new [Y.Session]; no code in the tree builds that kind. */
class Metrics
