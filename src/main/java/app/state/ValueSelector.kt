/*
 * Maps a CallbackHolder to the result of calling its state's value function.
 */
package app.state

object ValueSelector : Function1<CallbackHolder, Any?> {
    override fun invoke(holder: CallbackHolder): Any? = holder.state.value()
}
