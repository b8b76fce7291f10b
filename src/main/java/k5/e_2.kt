package k5

/**
 * The state of the screen mc.A_2.c shows (a Koin factory of the app module). Stand-in: the screen's content and
 * the state's members are not in the tree.
 */
@Suppress("ClassName")
class e_2
