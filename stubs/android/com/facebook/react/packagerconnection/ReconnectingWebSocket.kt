package com.facebook.react.packagerconnection

/** Stands in for React Native's packager web socket (React Native cannot run here): its posted reconnect does nothing (there is no packager). */
class ReconnectingWebSocket {
    companion object {
        @JvmStatic
        fun a(socket: ReconnectingWebSocket) {}
    }
}
