// Stand-in for the chat SDK's PresenceEvent (the SDK core is not served): an operator's presence change. No member
// of it is called.
package im.crisp.client.internal.chat;

public final class PresenceEvent {}
