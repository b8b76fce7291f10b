// Stand-in for the chat SDK's StateEvent (the SDK core is not served): a change of the conversation's state. No
// member of it is called.
package im.crisp.client.internal.chat;

public final class StateEvent {}
