package im.crisp.client.internal.media;

import androidx.annotation.NonNull;

import org.commonmark.node.Image;
import org.commonmark.node.Link;
import org.commonmark.node.Node;

/**
 * Utility class to wrap images into links and preserve the tree structure of markdown trees.
 */
public final class ImageLinkWrapper {

    /**
     * Recursively walks the node tree and wraps every image that is not already inside a
     * {@link Link} into a new {@link Link} pointing to the image's destination.
     */
    @NonNull
    public Node process(@NonNull Node node) {
        // Children are processed before the node itself is wrapped, and siblings after, so a new
        // wrapper is never visited again as a sibling.
        final Node child = node.getFirstChild();
        if (child != null) {
            process(child);
        }
        if (node instanceof Image) {
            node = wrapLink(node);
        }
        // The sibling is read after wrapping; a wrapped node has no next sibling, so the walk
        // stops there.
        final Node next = node.getNext();
        if (next != null) {
            process(next);
        }
        return node;
    }

    /**
     * Processes and wraps an {@link Image} to preserve the tree structure during markdown
     * mapping.
     *
     * @param node The image link node to be processed and wrapped.
     * @return The wrapping node, or the original node if its parent is already a {@link Link}.
     */
    @NonNull
    private Node wrapLink(@NonNull final Node node) {
        final Node parent = node.getParent();
        final Node next = node.getNext();
        final Node previous = node.getPrevious();

        // Images already inside a link are kept as they are.
        if (!(parent instanceof Link)) {
            final Image imageNode = (Image) node;
            final Node tree = new Link(imageNode.getDestination(), imageNode.getTitle());

            // The new link takes the image's place next to the surviving sibling.
            if (previous != null) {
                previous.insertAfter(tree);
            }
            if (next != null) {
                next.insertBefore(tree);
            }

            // Appending the image moves it out of its old position into the link.
            tree.appendChild(node);
            // With no siblings, the link is attached to the former parent directly.
            if (previous == null && next == null) {
                if (parent != null) {
                    parent.appendChild(tree);
                }
            }

            return tree;
        }
        return node;
    }
}
