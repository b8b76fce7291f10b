package g0

/** Stands for Compose runtime's Composition, the value a recompose scope's end callback receives. */
interface x_2
