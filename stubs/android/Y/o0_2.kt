package Y

/**
 * Stands for Compose foundation's internal text-field selection manager, whose cursor handle the merged restart
 * lambda SwitchFunction2 kind 11 recomposes (nothing in the app builds it).
 */
@Suppress("ClassName")
abstract class o0_2
