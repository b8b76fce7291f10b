package im.crisp.client.internal.media;

import androidx.annotation.NonNull;

import ic.p_2;

import io.noties.markwon.image.i_2;

import ma.m_2;
import ma.n_2;
import ma.t_2;
import ma.u_2;
import ma.x_2;

/**
 * Renders images through the span factory registered for MediaNode, keeping the alt text as the
 * span's content.
 */
public class MediaVisitor implements m_2 {

    @Override
    public void visit(@NonNull final n_2 visitor,
                      @NonNull final ic.t_2 image) {
        renderImage(visitor, (ic.n_2) image);
    }

    public void renderImage(@NonNull final n_2 visitor,
                            @NonNull final ic.n_2 image) {
        final A2.g_2 ev = (A2.g_2) visitor;
        final u_2 factory = (u_2) ((ma.g_2) ev.a).g.a.get(MediaNode.class);
        // Without a media factory, the image is visited like ordinary content and gets no span.
        if (factory == null) {
            ev.A(image);
            return;
        }

        // Start offset of the span over the image's content.
        final int length = ev.u();

        ev.A(image);

        // An empty alt text would leave zero length, so one object-replacement char keeps the span
        // non-empty.
        if (length == ev.u()) {
            // we have to ensure that we acquire a single char, whether we
            // have alt-text or not
            ((x_2) ev.c).a('\uFFFC');
        }

        final ma.g_2 markwon = (ma.g_2) ev.a;

        final boolean isInLink = image.getParent() instanceof p_2;
        final String destination = image.getDestination();
        final t_2 props = (t_2) ev.b;
        // These properties must be set before getSpans, which reads them.
        i_2.a.b(props, destination);
        i_2.b.b(props, isInLink);
        i_2.c.b(props, null);
        // Plain images are never marked as video.
        MediaKeys.IMAGE_IS_VIDEO.b(props, image instanceof MediaNode && ((MediaNode) image).isVideo());

        final Object spans = factory.getSpans(markwon, props);
        ev.w(length, spans);
    }
}
