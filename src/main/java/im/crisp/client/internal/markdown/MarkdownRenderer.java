package im.crisp.client.internal.markdown;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fc.h_2;

import ic.n_2;

import im.crisp.client.internal.chat.ChatPluginFactory;
import im.crisp.client.internal.linkify.LinkifyPlugin;
import im.crisp.client.internal.view.ViewPluginFactory;

import io.noties.markwon.image.m_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import k4.z_2;

import app.bridge.i3_2;

import ma.e_2;
import ma.f_2;
import ma.g_2;
import ma.k_2;
import ma.o_2;
import ma.q_2;

import na.p_2;
import na.s_2;
import na.t_2;

import qa.j_2;

public final class MarkdownRenderer {

    /**
     * Builds the markdown instance; plugin order matters because later plugins configure the same
     * builders after earlier ones.
     */
    public static e_2 createMarkdown(
            @NonNull Context context, @Nullable View view, int primaryColor, int accentColor) {

        final j_2 builder = new j_2();

        final int shadowElevation = 1;

        final int shadowSpread = 4;

        // Alpha factor in percent
        final double shadowColorFactor = 25;

        // Dp values become pixels rounded to nearest, e.g. density 2 gives elevation (1*2+0.5)=2
        // and blur (4*2+0.5)=8.
        final float density = context.getResources().getDisplayMetrics().density;
        int elevation = (int) (shadowElevation * density + 0.5f);
        int blur = (int) (shadowSpread * density + 0.5f);
        builder.c = elevation;
        builder.a = blur;
        int red = Color.red(primaryColor);
        int green = Color.green(primaryColor);
        int blue = Color.blue(primaryColor);
        int opacity = 0;
        // Fully transparent form of the primary color.
        builder.d = Color.argb(opacity, red, green, blue);
        // 0.15*255+0.5 = 38.75, truncated to alpha 38.
        opacity = (int) (0.15 * 255 + .5f);
        builder.e = Color.argb(opacity, red, green, blue);
        // With factor 25 the alpha is 0.25*255+0.5 = 64.25, truncated to 64.
        double factor = Math.round(shadowColorFactor);
        opacity = (int) ((factor / 100) * 255 + .5f);
        builder.b = Color.argb(opacity, red, green, blue);
        final B3.a_2 shadowProcessor = new B3.a_2(builder);

        final ArrayList plugins = new ArrayList<>(3);
        plugins.add(LinkifyPlugin.create());
        plugins.add(ChatPluginFactory.create(context, primaryColor));
        plugins.add(ViewPluginFactory.create(view));
        plugins.add(new p_2());
        // Images
        plugins.add(createImageLoader(context));
        plugins.add(MessageMarkwonPlugin.of(context, primaryColor, accentColor));
        plugins.add(new ta.c_2());
        plugins.add(new qa.c_2(shadowProcessor));
        // Every plugin is added just above, so this branch is only reached if they are removed.
        if (plugins.isEmpty()) {
            throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
        }

        // Register every plugin, then let each one configure the builders
        final i3_2 registry = new i3_2(plugins);
        final int pluginCount = plugins.size();
        int index = 0;
        // Each plugin is handed to the registry; the registry's own list is then used for
        // configuration and for the result.
        while (index < pluginCount) {
            Object plugin = plugins.get(index);
            index++;
            registry.c((ma.a_2) plugin);
        }
        final ArrayList registeredPlugins = (ArrayList) registry.c;

        final jc.d_2 parserBuilder = new jc.d_2();
        final float themeDensity = context.getResources().getDisplayMetrics().density;
        final s_2 themeBuilder = new s_2();
        // Theme sizes in dp, converted to pixels and rounded to nearest.
        themeBuilder.j = (int) (8 * themeDensity + 0.5F);
        themeBuilder.b = (int) (24 * themeDensity + 0.5F);
        themeBuilder.c = (int) (4 * themeDensity + 0.5F);
        themeBuilder.e = (int) (1 * themeDensity + 0.5F);
        themeBuilder.k = (int) (1 * themeDensity + 0.5F);
        themeBuilder.l = (int) (4 * themeDensity + 0.5F);
        final f_2 configurationBuilder = new f_2();
        final q_2 visitorBuilder = new q_2();
        final k_2 spansFactoryBuilder = new k_2();
        final int registeredCount = registeredPlugins.size();
        int registeredIndex = 0;
        // Each registered plugin configures every builder in registry order, so a later plugin
        // overrides values set by an earlier one.
        while (registeredIndex < registeredCount) {
            Object registered = registeredPlugins.get(registeredIndex);
            registeredIndex++;
            ma.a_2 plugin = (ma.a_2) registered;
            plugin.configureParser(parserBuilder);
            plugin.configureTheme(themeBuilder);
            plugin.configureConfiguration(configurationBuilder);
            plugin.configureVisitor(visitorBuilder);
            plugin.configureSpansFactory(spansFactoryBuilder);
        }

        // The theme and the span factories are frozen only after every plugin has configured them.
        final t_2 theme = new t_2(themeBuilder);
        final Map spansFactories = Collections.unmodifiableMap(spansFactoryBuilder.a);
        final com.bumptech.glide.f_2 spansFactory = new com.bumptech.glide.f_2(spansFactories);
        configurationBuilder.a = theme;
        configurationBuilder.g = spansFactory;
        // Defaults for everything the plugins left unset
        if (configurationBuilder.b == null) {
            configurationBuilder.b = new io.noties.markwon.image.d_2();
        }
        if (configurationBuilder.c == null) {
            configurationBuilder.c = new ua.a_2();
        }
        if (configurationBuilder.d == null) {
            configurationBuilder.d = new ma.d_2();
        }
        if (configurationBuilder.e == null) {
            configurationBuilder.e = new ra.a_2.a_3(0);
        }
        if (configurationBuilder.f == null) {
            configurationBuilder.f = new m_2();
        }
        final g_2 configuration = new g_2(configurationBuilder);
        final o_2 visitorFactory = new o_2(visitorBuilder, configuration);

        final A2.g_2 parser = new A2.g_2();
        final ArrayList factories = new ArrayList<>();
        factories.addAll(parserBuilder.a);
        // Each core block type enabled on the parser builder is mapped to its factory and appended
        // after the custom factories.
        for (Class<?> type : (LinkedHashSet<Class<?>>) parserBuilder.d) {
            factories.add(h_2.q.get(type));
        }
        parser.a = factories;
        jc.c_2 inlineFactory = parserBuilder.e;
        // Fallback inline factory used when the parser builder supplies none.
        if (inlineFactory == null) {
            inlineFactory = new I1.m_2(26);
        }
        parser.c = inlineFactory;
        parser.d = parserBuilder.c;
        final ArrayList processors = (ArrayList) (parser.b = parserBuilder.b);
        final Map emptyMap = Collections.EMPTY_MAP;
        // The inline factory receives the parser's processors and an empty map.
        inlineFactory.c(new R9.k_2(processors, 12, emptyMap));
        final List pluginList = Collections.unmodifiableList(registeredPlugins);
        return new ma.h_2(parser, visitorFactory, pluginList);
    }

    /**
     * Checks recursively whether the node, its children or its following siblings contain an
     * image.
     *
     * @param node The node to start from.
     * @return {@code true} if an image was found.
     */
    public static boolean containsImage(@NonNull ic.t_2 node) {
        // Walks the child first, then the next sibling, so one call on a first node covers the
        // whole tree below and after it.
        final boolean currentIsImage = node instanceof n_2;
        final ic.t_2 child = node.getFirstChild();
        final ic.t_2 next = node.getNext();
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
    private static sa.d_2 createImageLoader(
            @NonNull final Context localContext) {
        // Loader for inline markdown images, backed by a request manager bound to the given
        // context.
        final sa.c_2 imageLoader =
                new sa.c_2() {
                    @NonNull private final com.bumptech.glide.p_2 requestManager;

                    {
                        // Rejects the context with this message when a load cannot start on it.
                        E4.m_2.c(localContext,
                                "You cannot start a load on a not yet attached View or a"
                                        + " Fragment where getActivity() returns null (which"
                                        + " usually occurs when getActivity() is called"
                                        + " before the Fragment is attached or after the"
                                        + " Fragment is destroyed).");
                        this.requestManager =
                                com.bumptech.glide.b_2.a(localContext).e.c(localContext);

                        final A4.f_2 requestListener =
                                new A4.f_2() {
                                    @Override
                                    public boolean onLoadFailed(
                                            @Nullable final z_2 e,
                                            @Nullable final Object model,
                                            @NonNull final B4.h_2 target,
                                            final boolean isFirstResource) {
                                        // Returning false leaves failure handling to the default
                                        // behaviour.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(
                                            @NonNull final Object resource,
                                            @NonNull final Object model,
                                            @Nullable final B4.h_2 target,
                                            @NonNull final i4.a_2 dataSource,
                                            final boolean isFirstResource) {

                                        // Start animated drawables that are not running yet
                                        if (resource instanceof v4.d_2) {
                                            final v4.d_2 drawable = (v4.d_2) resource;
                                            // Starts only drawables whose running flag is not yet
                                            // set.
                                            if (!drawable.b) {
                                                drawable.start();
                                            }
                                        }

                                        // Returning false lets the target still receive the
                                        // resource.
                                        return false;
                                    }
                                };

                        this.requestManager.i.add(requestListener);
                    }

                    @Nullable
                    @Override
                    public com.bumptech.glide.m_2 load(@NonNull final io.noties.markwon.image.b_2 drawable) {
                        // The load uses the drawable's destination as the model.
                        return this.requestManager.c(drawable.getDestination());
                    }

                    @Override
                    public void cancel(@NonNull final B4.h_2 target) {
                        this.requestManager.a(target);
                    }
                };

        return new sa.d_2(imageLoader);
    }
}
