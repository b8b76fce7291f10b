// Stand-in for the chat SDK's ChatPluginFactory (the SDK core is not served): the Markwon plugin of the chat's own
// markup. It parses the colour markup ColorNode.COLOR_PATTERN (`${color}[#rrggbb](text)`) into a ColorNode around
// the text, and renders it with ColorSpanFactory (the colour given, else the chat's primary colour).
package im.crisp.client.internal.chat;

import android.content.Context;
import android.graphics.Color;

import im.crisp.client.internal.color.ColorKeys;
import im.crisp.client.internal.color.ColorNode;
import im.crisp.client.internal.color.ColorSpanFactory;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.inlineparser.InlineProcessor;
import io.noties.markwon.inlineparser.MarkwonInlineParser;

import java.util.regex.Matcher;

import org.commonmark.node.Node;
import org.commonmark.parser.Parser;

public final class ChatPluginFactory {

    private ChatPluginFactory() {}

    public static MarkwonPlugin create(Context context, final int primaryColor) {
        return new AbstractMarkwonPlugin() {
            @Override
            public void configureParser(Parser.Builder builder) {
                builder.inlineParserFactory(MarkwonInlineParser.factoryBuilder()
                        .addInlineProcessor(new ColorProcessor()).build());
            }

            @Override
            public void configureVisitor(MarkwonVisitor.Builder builder) {
                builder.on(ColorNode.class, (visitor, node) -> {
                    final int start = visitor.length();
                    ColorKeys.COLOR_KEY.set(visitor.renderProps(), node.getColor());
                    visitor.visitChildren(node);
                    visitor.setSpansForNode(node, start);
                });
            }

            @Override
            public void configureSpansFactory(MarkwonSpansFactory.Builder builder) {
                builder.setFactory(ColorNode.class, new ColorSpanFactory(primaryColor));
            }
        };
    }

    /** `${color}[#rrggbb](text)` at the parser's position: a ColorNode holding the text. */
    private static final class ColorProcessor extends InlineProcessor {

        @Override
        public char specialCharacter() {
            return '$';
        }

        @Override
        protected Node parse() {
            final String markup = match(ColorNode.COLOR_PATTERN);
            if (markup == null) {
                return null;
            }
            final Matcher matcher = ColorNode.COLOR_PATTERN.matcher(markup);
            matcher.find();
            final ColorNode node = new ColorNode(Color.parseColor(matcher.group(1)));
            node.appendChild(text(matcher.group(2)));
            return node;
        }
    }
}
