// Stand-in for the chat SDK's TypingEvent (the SDK core is not served): an operator's typing state. No member of
// it is called.
package im.crisp.client.internal.chat;

public final class TypingEvent {}
