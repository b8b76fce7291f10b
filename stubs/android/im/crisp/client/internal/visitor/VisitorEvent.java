// Stand-in for the chat SDK's VisitorEvent (the SDK core is not served): a change of the visitor's data. No member
// of it is called.
package im.crisp.client.internal.visitor;

public final class VisitorEvent {}
