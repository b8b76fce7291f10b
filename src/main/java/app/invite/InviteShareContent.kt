package app.invite

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.share.ShareManager
import app.ui.GradientLabelButton
import app.ui.LocalizedText
import app.ui.localize

/**
 * The share dialog's content: the invitation code and the download link ([shareLink], else the summary's apk_url), and a
 * button that shares both ([ShareManager]).
 */
@Composable
fun InviteShareContent(summary: InviteSummary?, shareLink: String?, shareManager: ShareManager) {
    // A missing summary or code shows an empty code rather than the text "null".
    val code = summary?.invitationCode?.toString().orEmpty()
    // Only a null shareLink falls back; an empty one is kept, and then no link line is shown.
    val link = shareLink ?: summary?.apkUrl
    Surface(shape = MaterialTheme.shapes.large) {
        Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            LocalizedText("invite.title", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
            Spacer(Modifier.height(12.dp))
            Text(code, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineMedium)
            if (!link.isNullOrEmpty()) {
                Spacer(Modifier.height(8.dp))
                Text(link, color = MaterialTheme.colorScheme.outline, style = MaterialTheme.typography.bodySmall)
            }
            Spacer(Modifier.height(16.dp))
            GradientLabelButton(
                text = "invite.action",
                modifier = Modifier.fillMaxWidth(),
                highlighted = true,
                onClick = { shareManager.share(localize("invite.title") + ": " + code + (link?.let { "\n$it" } ?: "")) },
            )
        }
    }
}
