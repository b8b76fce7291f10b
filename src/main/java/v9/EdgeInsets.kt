package v9

/** React Native safe-area insets of a view, in pixels (react-native-safe-area-context's EdgeInsets). */
data class EdgeInsets(val top: Float, val right: Float, val bottom: Float, val left: Float)

/** [EdgeInsets] under the obfuscated name the category helpers' `toInsetsMap` takes it. */
@Suppress("ClassName")
typealias a_2 = EdgeInsets

/** EdgeInsets.top. */
val EdgeInsets.a: Float get() = top

/** EdgeInsets.right. */
val EdgeInsets.b: Float get() = right

/** EdgeInsets.bottom. */
val EdgeInsets.c: Float get() = bottom

/** EdgeInsets.left. */
val EdgeInsets.d: Float get() = left
