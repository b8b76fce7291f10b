// Stand-in for the chat SDK's ChatActivity (the SDK core is not served; nothing in the app opens the chat): the
// activity that would host the chat's container. It shows nothing.
package im.crisp.client.external;

import android.app.Activity;

public class ChatActivity extends Activity {

    /** Told when the chat's theme colour changed while its theme stayed. */
    public void onThemeChanged() {}
}
