package com.jalratro.hall.utils.rn.modules

/**
 * The React Native module that tells the JS screens the user changed (the startup collector, kind 9). React Native
 * is a stand-in here that runs no JS, so there is no screen to tell.
 */
class UserModule {
    /** Tells the JS screens that the user's data changed. */
    fun notifyUpdate() {
    }
}
