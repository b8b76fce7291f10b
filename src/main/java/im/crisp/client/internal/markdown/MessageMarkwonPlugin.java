package im.crisp.client.internal.markdown;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import ic.n_2;

import im.crisp.client.internal.media.ImageSizeResolver;
import im.crisp.client.internal.media.MediaNode;
import im.crisp.client.internal.media.MediaSpanFactory;
import im.crisp.client.internal.media.MediaVisitor;

import java.lang.ref.WeakReference;

import ma.f_2;
import ma.j_2;
import ma.k_2;
import ma.l;
import ma.q_2;

import na.s_2;

/**
 * Markwon plugin that applies the chat colors to the theme and renders image and media nodes
 * through the media visitor and span factory.
 */
public final class MessageMarkwonPlugin extends ma.a_2 {

    /**
     * Held weakly so the plugin does not keep the context alive.
     */
    @NonNull private final WeakReference<Context> contextRef;
    private final int primaryColor;
    private final int accentColor;
    private final int translucentColor;

    @NonNull
    public static MessageMarkwonPlugin of(@NonNull final Context context) {
        // Both colors default to white.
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
        // 255*0.2+0.5 = 51.5, so the alpha is 51 after truncation.
        final double translucent = (255 * 0.2) +.5f;
        this.translucentColor = Color.argb((int) translucent,
                Color.red(this.primaryColor), Color.green(this.primaryColor),
                Color.blue(this.primaryColor)
        );
    }

    @Override
    public void configureConfiguration(@NonNull f_2 builder) {
        // Replaces the default resolver, so images narrower than the canvas are scaled up.
        builder.f = new ImageSizeResolver();
    }

    @Override
    public void configureTheme(@NonNull s_2 builder) {
        // Overwrites a value set earlier in MarkdownRenderer when this plugin runs after the theme
        // defaults.
        builder.k = 0;
        builder.a = accentColor;
        builder.d = translucentColor;
        builder.f = primaryColor;
        builder.h = translucentColor;
        builder.g = primaryColor;
        builder.i = translucentColor;
    }

    @Override
    public void configureVisitor(@NonNull l builder) {
        final MediaVisitor visitor = new MediaVisitor();
        final q_2 visitorBuilder = (q_2) builder;
        // Plain images and media nodes share one visitor, so both are rendered as media.
        visitorBuilder.a(n_2.class, visitor);
        visitorBuilder.a(MediaNode.class, visitor);
    }

    @Override
    public void configureSpansFactory(@NonNull j_2 builder) {
        // The context is read at configure time; the span factory needs it to resolve resources.
        final MediaSpanFactory spanFactory = new MediaSpanFactory(contextRef.get());
        final k_2 spansBuilder = (k_2) builder;
        spansBuilder.a(n_2.class, spanFactory);
        spansBuilder.a(MediaNode.class, spanFactory);
    }
}
