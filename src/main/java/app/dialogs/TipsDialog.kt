package app.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import app.runtime.MissionComposeLambda
import app.settings.FlagSettings

/**
 * The mission screen's first-time tips ([MissionComposeLambda] kind 0) in a dialog: its OK stores that the tips
 * were seen ([FlagSettings.showLikeMissionTips]) and closes it; a tap outside only closes it.
 */
@Composable
fun TipsDialog(onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        MissionComposeLambda(0) {
            // The flag is cleared before dismissing, so the tips stay off even once the dialog
            // leaves composition.
            FlagSettings.showLikeMissionTips = false
            onDismiss()
        }()
    }
}
