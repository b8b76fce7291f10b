/*
 * Renders image nodes into spans. It writes the node's alt text, or a single placeholder
 * character, records the destination, link and video flags in the render props, and applies the
 * span built by the factory registered for MediaNode.
 */
package im.crisp.client.internal.media;

import androidx.annotation.NonNull;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.image.ImageProps;

import org.commonmark.node.Image;
import org.commonmark.node.Link;
import org.commonmark.node.Node;

public class MediaVisitor implements MarkwonVisitor.NodeVisitor<Node> {

    @Override
    public void visit(@NonNull final MarkwonVisitor visitor,
                      @NonNull final Node image) {
        // The cast relies on the visitor being registered for Image and its subclass MediaNode.
        renderImage(visitor, (Image) image);
    }

    public void renderImage(@NonNull final MarkwonVisitor visitor,
                            @NonNull final Image image) {
        final MarkwonVisitor ev = visitor;
        final SpanFactory factory = ev.configuration().spansFactory().get(MediaNode.class);
        // Without a factory only the alt text is written.
        if (factory == null) {
            ev.visitChildren(image);
            return;
        }

        final int length = ev.length();

        ev.visitChildren(image);

        if (length == ev.length()) {
            // we have to ensure that we acquire a single char, whether we
            // have alt-text or not
            ev.builder().append('\uFFFC');
        }

        final MarkwonConfiguration markwon = ev.configuration();

        final boolean isInLink = image.getParent() instanceof Link;
        final String destination = image.getDestination();
        final RenderProps props = ev.renderProps();
        ImageProps.DESTINATION.set(props, destination);
        ImageProps.REPLACEMENT_TEXT_IS_LINK.set(props, isInLink);
        // A null size lets these props pass the media span factory, which throws on any size that
        // is set.
        ImageProps.IMAGE_SIZE.set(props, null);
        // This is true only for a MediaNode flagged as video, and it makes the drawable overlay
        // the play button.
        MediaKeys.IMAGE_IS_VIDEO.set(props, image instanceof MediaNode && ((MediaNode) image).isVideo());

        final Object spans = factory.getSpans(markwon, props);
        // The span runs from the starting length to the current end, which always includes at
        // least one character.
        ev.setSpans(length, spans);
    }
}
