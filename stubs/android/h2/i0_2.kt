package h2

/** Stands for DataStore's merged final state (the store is closed), as [W_2]'s state holder reports it. */
@Suppress("ClassName")
class i0_2(@JvmField val cause: Throwable?)
