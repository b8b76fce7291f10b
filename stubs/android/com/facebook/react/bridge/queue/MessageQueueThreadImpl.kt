package com.facebook.react.bridge.queue

/** Stands in for React Native's message queue thread (React Native cannot run here): its posted steps do nothing. */
class MessageQueueThreadImpl {
    companion object {
        @JvmStatic
        fun a(thread: MessageQueueThreadImpl) {}

        @JvmStatic
        fun a(future: com.facebook.react.common.futures.SimpleSettableFuture<*>) {}
    }
}
