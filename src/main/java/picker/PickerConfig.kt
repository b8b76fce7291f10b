package picker

/** A picker's configuration. */
open class PickerConfig
