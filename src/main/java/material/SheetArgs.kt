package material

/** What a sheet shows. */
open class SheetArgs
