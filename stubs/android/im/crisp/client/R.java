// Stand-in for the chat SDK's R class (its resources are not served): the SDK resources the chat's files name, as
// the app's resources of the same names (src/main/res).
package im.crisp.client;

public final class R {

    private R() {}

    public static final class drawable {
        public static final int crisp_sdk_header_operator_avatar = com.jalratro.hall.R.drawable.crisp_sdk_header_operator_avatar;
        public static final int crisp_sdk_textview_cursor = com.jalratro.hall.R.drawable.crisp_sdk_textview_cursor;
    }

    public static final class id {
        public static final int crisp_sdk_bottomsheet = com.jalratro.hall.R.id.crisp_sdk_bottomsheet;
        public static final int crisp_sdk_fab_debug = com.jalratro.hall.R.id.crisp_sdk_fab_debug;
        public static final int crisp_sdk_fragment_channels_placeholder = com.jalratro.hall.R.id.crisp_sdk_fragment_channels_placeholder;
        public static final int crisp_sdk_fragment_content_placeholder = com.jalratro.hall.R.id.crisp_sdk_fragment_content_placeholder;
        public static final int crisp_sdk_fragment_feedback_placeholder = com.jalratro.hall.R.id.crisp_sdk_fragment_feedback_placeholder;
        public static final int crisp_sdk_fragment_header_placeholder = com.jalratro.hall.R.id.crisp_sdk_fragment_header_placeholder;
        public static final int crisp_sdk_fragment_media_placeholder = com.jalratro.hall.R.id.crisp_sdk_fragment_media_placeholder;
    }

    public static final class layout {
        public static final int crisp_sdk_fragment_content = com.jalratro.hall.R.layout.crisp_sdk_fragment_content;
    }

    public static final class string {
        public static final int crisp_sdk_chat_chat_message_text_notification_pick_nothanks = com.jalratro.hall.R.string.crisp_sdk_chat_chat_message_text_notification_pick_nothanks;
        public static final int crisp_sdk_chat_chat_message_text_notification_pick_ok = com.jalratro.hall.R.string.crisp_sdk_chat_chat_message_text_notification_pick_ok;
        public static final int crisp_sdk_permission_notification_title = com.jalratro.hall.R.string.crisp_sdk_permission_notification_title;
        public static final int crisp_sdk_permission_notification_why = com.jalratro.hall.R.string.crisp_sdk_permission_notification_why;
    }
}
