/*
 * Composes one of four UI pieces, chosen by kind, from a state holder typed as Any that each
 * branch casts to the type it expects. Kinds 0 and 1 show a faded, centered "prompts.no_data"
 * entry when a list has reached its end empty. Kind 2 shows a WithdrawSummary for an optional
 * PluginInfo, and any other kind shows a password input that writes edits back into the same
 * holder. The kind and the holder's actual value type must agree, or the cast throws
 * ClassCastException.
 */
package app.log

import android.support.v4.media.session.a_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.models.system.PluginInfo
import c0.u
import invite.InviteState

class WithdrawListItems(
    private val kind: Int,
    private val state: MutableState<Any>,
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val currentState = state.value as LogState
                // Both conditions must hold: reachedBottom true with zero items shows the prompt,
                // while reachedBottom false shows nothing even when the list is empty.
                val empty =
                    currentState.reachedBottom &&
                        currentState.items.isEmpty()
                if (empty) {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ) {
                        a_2.j(
                            text = "prompts.no_data",
                            modifier = Modifier.alpha(0.5f),
                            color = MaterialTheme.colorScheme.u,
                        )
                    }
                }
            }

            1 -> {
                val currentState = state.value as InviteState
                val list = currentState.list
                // The placeholder shows only once the end is reached with nothing loaded.
                val hasInvites =
                    (list != null && list.isNotEmpty()) || !currentState.reachedBottom
                if (!hasInvites) {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ) {
                        a_2.j(
                            text = "prompts.no_data",
                            modifier = Modifier.alpha(0.5f),
                        )
                    }
                }
            }

            2 -> {
                // A null value is accepted here and passes a null summary on.
                val info = state.value as PluginInfo?
                WithdrawSummary(info?.summary)
            }

            else -> {
                val password = state.value as String
                Column {
                    a_2.h(
                        value = password,
                        onValueChange = { state.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = "settings.password_old",
                        visualTransformation = PasswordVisualTransformation(),
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}
