/*
 * Markwon plugin that applies the chat's colors to links, quotes, lists and code, and sends every
 * Image and MediaNode through one shared media visitor and span factory. All colors are fixed at
 * construction, including a translucent version of the primary color. The context is held weakly
 * and is read only when the span factory is built. The plugin also installs the size resolver that
 * stretches narrow images to the canvas width.
 */
package im.crisp.client.internal.markdown;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import org.commonmark.node.Image;

import im.crisp.client.internal.media.ImageSizeResolver;
import im.crisp.client.internal.media.MediaNode;
import im.crisp.client.internal.media.MediaSpanFactory;
import im.crisp.client.internal.media.MediaVisitor;

import java.lang.ref.WeakReference;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.core.MarkwonTheme;

public final class MessageMarkwonPlugin extends AbstractMarkwonPlugin {

    @NonNull private final WeakReference<Context> contextRef;
    private final int primaryColor;
    private final int accentColor;
    private final int translucentColor;

    /**
     * Both colors default to white, so the translucent color is white at alpha 51.
     */
    @NonNull
    public static MessageMarkwonPlugin of(@NonNull final Context context) {
        return new MessageMarkwonPlugin(context,
         /* primary */ android.graphics.Color.WHITE, /* accent */ Color.WHITE);
    }

    @NonNull
    public static MessageMarkwonPlugin of(
            @NonNull final Context context,
            int primaryColor,
            int accentColor
    ) {
       return new MessageMarkwonPlugin(context, primaryColor, accentColor);
    }

    /**
     * Constructor
     *
     * @param context The context.
     * @param primaryColor The primary color.
     * @param accentColor The accent color.
     */
    public MessageMarkwonPlugin(
            @NonNull final Context context,
            int primaryColor,
            int accentColor
    ) {
        this.contextRef = new WeakReference<>(context);
        this.primaryColor = primaryColor;
        this.accentColor = accentColor;
        // (255*0.2)+0.5 = 51.5, which truncates to alpha 51, about 20% opacity, keeping the
        // primary color's RGB channels.
        final double translucent = (255 * 0.2) +.5f;
        this.translucentColor = Color.argb((int) translucent,
                Color.red(this.primaryColor), Color.green(this.primaryColor),
                Color.blue(this.primaryColor)
        );
    }

    @Override
    public void configureConfiguration(@NonNull MarkwonConfiguration.Builder builder) {
        builder.imageSizeResolver(new ImageSizeResolver());
    }

    @Override
    public void configureTheme(@NonNull MarkwonTheme.Builder builder) {
        // A break height of zero removes the line Markwon draws under first- and second-level
        // headings.
        builder.headingBreakHeight(0);
        builder.linkColor(accentColor);
        // Quotes, inline code and code blocks share the translucent primary color, while list
        // markers and code text use the opaque primary color.
        builder.blockQuoteColor(translucentColor);
        builder.listItemColor(primaryColor);
        builder.codeBackgroundColor(translucentColor);
        builder.codeTextColor(primaryColor);
        builder.codeBlockBackgroundColor(translucentColor);
    }

    @Override
    public void configureVisitor(@NonNull MarkwonVisitor.Builder builder) {
        final MediaVisitor visitor = new MediaVisitor();
        final MarkwonVisitor.Builder visitorBuilder = builder;
        // Registering one visitor for both types sends plain images and MediaNode entries down the
        // same rendering path.
        visitorBuilder.on(Image.class, visitor);
        visitorBuilder.on(MediaNode.class, visitor);
    }

    @Override
    public void configureSpansFactory(@NonNull MarkwonSpansFactory.Builder builder) {
        // The context is read from the weak reference at this point, and the factory resolves its
        // corner radius and play button from it once.
        final MediaSpanFactory spanFactory = new MediaSpanFactory(contextRef.get());
        final MarkwonSpansFactory.Builder spansBuilder = builder;
        spansBuilder.setFactory(Image.class, spanFactory);
        spansBuilder.setFactory(MediaNode.class, spanFactory);
    }
}
