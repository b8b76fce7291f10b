// Stand-in for the chat SDK's ViewPluginFactory (the SDK core is not served): the Markwon plugin bound to the view
// a message is shown in; when that view is the message's TextView, its links become clickable.
package im.crisp.client.internal.view;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonPlugin;

public final class ViewPluginFactory {

    private ViewPluginFactory() {}

    public static MarkwonPlugin create(final View view) {
        return new AbstractMarkwonPlugin() {
            @Override
            public void beforeSetText(TextView textView, Spanned markdown) {
                if (textView == view && textView.getMovementMethod() == null) {
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        };
    }
}
