package selection

import android.view.textclassifier.TextClassification

/** A finished text classification of [text] over the packed [range]. */
class ClassificationResult(@JvmField val range: Long, @JvmField val text: String, @JvmField val classification: TextClassification)
