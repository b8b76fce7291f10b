package ic;

/**
 * The commonmark CustomNode (org.commonmark:commonmark) under its obfuscated name, for the chat's own inline nodes.
 */
public abstract class f_2 extends org.commonmark.node.CustomNode {
}
