package com.jalratro.hall.utils.rn.modules

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The React Native module that tells the JS screens the user changed (the startup collector, kind 9). The React
 * Native engine is not in the build yet: the module counts the updates, and the screens' host reads [updates].
 */
class UserModule {
    private val count = MutableStateFlow(0L)

    /** How many updates were told so far. */
    val updates: StateFlow<Long> = count.asStateFlow()

    /** Tells the JS screens that the user's data changed. */
    fun notifyUpdate() {
        count.value += 1
    }
}
