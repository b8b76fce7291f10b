package ic;

/**
 * The commonmark Image node (org.commonmark:commonmark) under its obfuscated name, for the chat's media node.
 */
public class n_2 extends org.commonmark.node.Image {

    public n_2() {
    }

    public n_2(String destination, String title) {
        super(destination, title);
    }
}
