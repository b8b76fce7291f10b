package textfield

/** A text field's minimum size, width in the high 32 bits and height in the low 32 (app/adapters/ComposeBlock kind 5). */
class MinSizeState(@JvmField var minSize: Long)
