/*
 * Runs one of two actions chosen by `variant`, with its seven constructor slots reused under
 * different meanings per branch and cast back to concrete types on each call. Variant 0 handles
 * the login button: it checks the agreement flag, copies the mail and password, and launches
 * `loginRequest` on the view model's scope. Any other variant refreshes a `SaveableHolder` and
 * re-registers its entry when the registry or key has changed. Each cast is unchecked, so a caller
 * that passes the wrong type for a variant gets a failure at `invoke()` time, not when the
 * callback is built.
 */
package app.login

import androidx.compose.runtime.MutableState
import app.saveable.SaveableHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.lifecycle.viewModelScope
import app.host.BridgeHost
import app.i18n.Localization
import app.mission.group.TextValueAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Shared callback: variant 0 is the login click, any other variant refreshes a saveable holder
class LoginCallback(
    private val onMessage: Any?,
    private val viewModel: Any?,
    private val agreedState: Any?,
    private val mailState: Any?,
    private val passwordState: Any?,
    private val loginHandler: Any?,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                // These casts assume the argument order `LoginContent` uses when it builds variant
                // 0.
                val showMessage = onMessage as (String) -> Unit
                val loginViewModel = viewModel as LoginViewModel
                val agreed = agreedState as MutableState<Boolean>
                val mail = mailState as MutableState<String>
                val password = passwordState as MutableState<String>
                val handler = loginHandler as BridgeHost
                // The agreement check comes first, so an unchecked box shows only the tip and
                // never starts a request.
                if (!agreed.value) {
                    showMessage(Localization.translate("login.tip.check_agree"))
                    return
                }
                // Values are read here, on the calling thread, before the launch, so the IO
                // coroutine works with what was typed at click time even if the fields change
                // while the request runs.
                val mailValue = mail.value
                val passwordValue = password.value
                val onLoginResult = TextValueAction(handler, 2)
                // The request runs on `Dispatchers.IO` in `viewModelScope`, so it is cancelled
                // with the view model rather than with the screen's composition.
                loginViewModel.viewModelScope.launch(Dispatchers.IO) {
                    loginRequest(loginViewModel, mailValue, passwordValue, onLoginResult)
                }
            }
            else -> {
                // In this branch the slots mean holder, saver, registry, key, restored value
                // (`passwordState`) and inputs.
                val holder = onMessage as SaveableHolder<Any?>
                val saver = viewModel as Saver<Any?, Any>
                val registry = agreedState as SaveableStateRegistry?
                val key = mailState as String
                val inputs = loginHandler as Array<out Any?>
                var entryIsOutdated = false
                // The registry is compared by identity and the key by equality; either change
                // marks the current entry as outdated.
                if (holder.registry !== registry) {
                    holder.registry = registry
                    entryIsOutdated = true
                }
                if (holder.key != key) {
                    holder.key = key
                    entryIsOutdated = true
                }
                // Saver, value and inputs are overwritten on every call, whether or not anything
                // changed.
                holder.saver = saver
                holder.value = passwordState
                holder.inputs = inputs
                val entry = holder.entry
                // The holder re-registers only when an entry already exists. For example, key "a"
                // becoming "b" with an entry present leads to unregister, clear, then
                // `register()`. With no entry, nothing is registered here.
                if (entry != null && entryIsOutdated) {
                    entry.unregister()
                    holder.entry = null
                    holder.register()
                }
            }
        }
    }

}
