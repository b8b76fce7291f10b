package im.crisp.client.internal.media;

import androidx.annotation.NonNull;

import ic.n_2;
import ic.p_2;
import ic.t_2;

/**
 * Utility class to wrap images into links and preserve the tree structure of markdown trees.
 */
public final class ImageLinkWrapper {

    /**
     * Recursively walks the node tree and wraps every image that is not already inside a
     * {@link p_2} into a new {@link p_2} pointing to the image's destination.
     */
    @NonNull
    public t_2 process(@NonNull t_2 node) {
        // Children are processed before the node itself is wrapped, and siblings after, so a new
        // wrapper is never visited again as a sibling.
        final t_2 child = node.getFirstChild();
        if (child != null) {
            process(child);
        }
        if (node instanceof n_2) {
            node = wrapLink(node);
        }
        // The sibling is read after wrapping; a wrapped node has no next sibling, so the walk
        // stops there.
        final t_2 next = node.getNext();
        if (next != null) {
            process(next);
        }
        return node;
    }

    /**
     * Processes and wraps an {@link n_2} to preserve the tree structure during markdown
     * mapping.
     *
     * @param node The image link node to be processed and wrapped.
     * @return The wrapping node, or the original node if its parent is already a {@link p_2}.
     */
    @NonNull
    private t_2 wrapLink(@NonNull final t_2 node) {
        final t_2 parent = node.getParent();
        final t_2 next = node.getNext();
        final t_2 previous = node.getPrevious();

        // Images already inside a link are kept as they are.
        if (!(parent instanceof p_2)) {
            final n_2 imageNode = (n_2) node;
            final t_2 tree = new p_2(imageNode.getDestination(), imageNode.getTitle());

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
