package app.edit

import androidx.compose.ui.text.input.BackspaceCommand
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand

/** Compose's text input [EditCommand]s under the names app/coroutines/LambdaDispatcher.kt uses. */
typealias EditOperation = EditCommand
typealias CommitTextOperation = CommitTextCommand
typealias SetComposingTextOperation = SetComposingTextCommand
typealias ComposingRegionOperation = SetComposingRegionCommand
typealias SurroundingDeleteOperation = DeleteSurroundingTextCommand
typealias CodePointDeleteOperation = DeleteSurroundingTextInCodePointsCommand
typealias SelectionOperation = SetSelectionCommand
typealias FinishComposingOperation = FinishComposingTextCommand
typealias BackspaceOperation = BackspaceCommand
typealias DeleteAllOperation = DeleteAllCommand
