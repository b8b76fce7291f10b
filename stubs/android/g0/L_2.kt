package g0

/** Stands for Compose runtime's DerivedState, a state computed from other states. */
interface L_2
