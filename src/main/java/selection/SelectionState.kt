package selection

/** What the merged callback ActionLambda kind 21 receives and drops; its caller is not in the tree, so the type is left open. */
typealias SelectionState = Any
