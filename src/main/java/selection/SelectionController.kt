package selection

import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import textcore.TextRange

/** A text field's selection as its context menu reads it: the text, the selection, the offset mapping and the classifier. */
class SelectionController(
    @JvmField val editableState: State<Any?>,
    @JvmField val selectionRange: TextRange?,
    @JvmField val offsetMapping: OffsetMapping,
    @JvmField val classifier: Classifier?,
    private val text: () -> AnnotatedString?,
) {
    /** The field's current text. */
    fun currentText(): AnnotatedString? = text()

    /** Maps offsets of the shown (transformed) text to the original text. */
    fun interface OffsetMapping {
        // Offsets from the shown text must pass through here before indexing the original text,
        // which may differ in length.
        fun toOriginal(offset: Int): Int
    }

    /** The classification of the selection: its [host] (the menu items' owner), the running job and its result. */
    class Classifier(@JvmField val host: Any, @JvmField val pendingJob: PendingJob, @JvmField val resultState: State<Any?>)

    /** The classification job. */
    class PendingJob(private val job: Job) {
        fun isActive(): Boolean = job.isActive

        /**
         * A null cause cancels with a default CancellationException.
         */
        fun cancel(cause: CancellationException?) = job.cancel(cause)
    }
}
