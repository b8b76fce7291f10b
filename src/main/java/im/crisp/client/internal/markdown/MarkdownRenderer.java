/*
 * Builds the Markwon instance that renders chat messages, and checks a parsed tree for images.
 * createMarkdown derives a table theme from the primary color and the screen density, then
 * assembles the plugins in a fixed order. One of them is an image plugin whose Glide store loads
 * each image destination through a request manager obtained for the given context. That store
 * attaches a default listener that starts animated GIFs once they are loaded. containsImage walks
 * a node, its descendants and its later siblings depth-first.
 */
package im.crisp.client.internal.markdown;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Preconditions;

import im.crisp.client.internal.chat.ChatPluginFactory;
import im.crisp.client.internal.linkify.LinkifyPlugin;
import im.crisp.client.internal.view.ViewPluginFactory;

import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.core.CorePlugin;
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin;
import io.noties.markwon.ext.tables.TablePlugin;
import io.noties.markwon.ext.tables.TableTheme;
import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.glide.GlideImagesPlugin;

import java.util.ArrayList;

import org.commonmark.node.Image;
import org.commonmark.node.Node;

public final class MarkdownRenderer {

    /**
     * Each call builds a new Markwon with fresh plugins. primaryColor tints the tables and also
     * goes to the chat and message plugins, while accentColor goes only to the message plugin.
     */
    public static Markwon createMarkdown(
            @NonNull Context context, @Nullable View view, int primaryColor, int accentColor) {

        final TableTheme.Builder builder = new TableTheme.Builder();

        final int shadowElevation = 1;

        final int shadowSpread = 4;

        // Alpha factor in percent
        final double shadowColorFactor = 25;

        // Density turns dp into pixels, rounding half up: at density 2.0 the border width is
        // (int)(1*2+0.5)=2 px and the cell padding is (int)(4*2+0.5)=8 px.
        final float density = context.getResources().getDisplayMetrics().density;
        int elevation = (int) (shadowElevation * density + 0.5f);
        int blur = (int) (shadowSpread * density + 0.5f);
        builder.tableBorderWidth(elevation);
        builder.tableCellPadding(blur);
        // Row and border colors reuse the primary color's RGB channels, each with its own alpha.
        int red = Color.red(primaryColor);
        int green = Color.green(primaryColor);
        int blue = Color.blue(primaryColor);
        // Odd rows get alpha 0, so they show no visible background.
        int opacity = 0;
        builder.tableOddRowBackgroundColor(Color.argb(opacity, red, green, blue));
        // Even rows get alpha (int)(0.15*255+0.5) = (int)38.75 = 38.
        opacity = (int) (0.15 * 255 + .5f);
        builder.tableEvenRowBackgroundColor(Color.argb(opacity, red, green, blue));
        // Math.round(25) is 25, so the border alpha is (int)(0.25*255+0.5) = (int)64.25 = 64,
        // about a quarter opacity.
        double factor = Math.round(shadowColorFactor);
        opacity = (int) ((factor / 100) * 255 + .5f);
        builder.tableBorderColor(Color.argb(opacity, red, green, blue));
        final TableTheme shadowProcessor = builder.build();

        final ArrayList<MarkwonPlugin> plugins = new ArrayList<>(3);
        plugins.add(LinkifyPlugin.create());
        plugins.add(ChatPluginFactory.create(context, primaryColor));
        plugins.add(ViewPluginFactory.create(view));
        plugins.add(CorePlugin.create());
        // Images
        plugins.add(createImageLoader(context));
        // Added after the image and core plugins, so its visitor and span factory for Image
        // replace any that those earlier plugins set.
        plugins.add(MessageMarkwonPlugin.of(context, primaryColor, accentColor));
        plugins.add(new StrikethroughPlugin());
        // The table plugin receives the theme built above.
        plugins.add(TablePlugin.create(shadowProcessor));
        if (plugins.isEmpty()) {
            throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
        }

        // Markwon's builder registers every plugin (a plugin's dependencies before it), lets each
        // one configure the parser, the theme (from its defaults), the configuration, the visitor
        // and the span factories in registry order, so a later plugin overrides values set by an
        // earlier one, and fills what the plugins left unset with its defaults.
        return Markwon.builderNoCore(context).usePlugins(plugins).build();
    }

    /**
     * Checks recursively whether the node, its children or its following siblings contain an
     * image.
     *
     * @param node The node to start from.
     * @return {@code true} if an image was found.
     */
    public static boolean containsImage(@NonNull Node node) {
        final boolean currentIsImage = node instanceof Image;
        final Node child = node.getFirstChild();
        final Node next = node.getNext();
        // Recursing into the first child and then the next sibling covers the whole subtree and
        // every later sibling's subtree, but earlier siblings are never visited. For example, for
        // a paragraph holding text followed by an image, a call on the paragraph reaches the text
        // through the child link and the image through the text's next link.
        final boolean childIsImage = child != null && containsImage(child);
        final boolean nextIsImage = next != null && containsImage(next);
        return currentIsImage || childIsImage || nextIsImage;
    }

    /**
     * Creates an image loader plugin for handling image loading and display.
     *
     * @param localContext The local context used for initializing the request manager.
     * @return The image loader plugin.
     */
    @NonNull
    private static GlideImagesPlugin createImageLoader(
            @NonNull final Context localContext) {
        // The store is created once per plugin. Its initializer runs at construction, so the null
        // check and the listener registration happen before any image loads.
        final GlideImagesPlugin.GlideStore imageLoader =
                new GlideImagesPlugin.GlideStore() {
                    @NonNull private final RequestManager requestManager;

                    {
                        // A null context fails here with a NullPointerException carrying this
                        // message, before Glide is touched.
                        Preconditions.checkNotNull(localContext,
                                "You cannot start a load on a not yet attached View or a"
                                        + " Fragment where getActivity() returns null (which"
                                        + " usually occurs when getActivity() is called"
                                        + " before the Fragment is attached or after the"
                                        + " Fragment is destroyed).");
                        // Glide's retriever returns the request manager for this context, so loads
                        // follow that context's lifecycle.
                        this.requestManager =
                                Glide.get(localContext).getRequestManagerRetriever().get(localContext);

                        final RequestListener<Object> requestListener =
                                new RequestListener<Object>() {
                                    @Override
                                    public boolean onLoadFailed(
                                            @Nullable final GlideException e,
                                            @Nullable final Object model,
                                            @NonNull final Target<Object> target,
                                            final boolean isFirstResource) {
                                        // Returning false leaves failure handling to Glide, so the
                                        // target still receives its error callback.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(
                                            @NonNull final Object resource,
                                            @NonNull final Object model,
                                            @Nullable final Target<Object> target,
                                            @NonNull final DataSource dataSource,
                                            final boolean isFirstResource) {

                                        // Start animated drawables that are not running yet
                                        if (resource instanceof GifDrawable) {
                                            final GifDrawable drawable = (GifDrawable) resource;
                                            if (!drawable.isRunning()) {
                                                drawable.start();
                                            }
                                        }

                                        // Returning false lets Glide hand the resource to the
                                        // target as usual; the listener only adds the GIF start.
                                        return false;
                                    }
                                };

                        // As a default listener it applies to every request this manager starts,
                        // including those made by load below.
                        this.requestManager.addDefaultRequestListener(requestListener);
                    }

                    @Nullable
                    @Override
                    public RequestBuilder<Drawable> load(@NonNull final AsyncDrawable drawable) {
                        // Each AsyncDrawable is loaded by its destination string through the
                        // shared manager and its default listener.
                        return this.requestManager.load(drawable.getDestination());
                    }

                    @Override
                    public void cancel(@NonNull final Target<?> target) {
                        // Clearing the target cancels its pending request and releases any
                        // resource it held.
                        this.requestManager.clear(target);
                    }
                };

        // The plugin calls this store for each image load and cancellation.
        return GlideImagesPlugin.create(imageLoader);
    }
}
