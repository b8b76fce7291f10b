package Wc

/** Stands for a QR-code library's kind of module: the two pattern kinds drawn whole from their origin, then plain modules. */
enum class CellType {
    /** A finder pattern (the large squares in three corners). */
    FINDER,

    /** An alignment pattern. */
    ALIGNMENT,

    /** A plain data module. */
    DATA,
}
