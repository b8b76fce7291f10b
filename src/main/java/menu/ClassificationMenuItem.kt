package menu

import android.view.textclassifier.TextClassification

/** A context menu item for a text classification's action [index] (-1: the classification's own intent or click listener). */
class ClassificationMenuItem(@JvmField val host: Any, @JvmField val classification: TextClassification, @JvmField val index: Int)
