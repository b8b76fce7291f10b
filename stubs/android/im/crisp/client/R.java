// Stand-in for the chat SDK's R class (its resources are not served): the SDK resources the chat's files name, as
// the app's resources of the same names (src/main/res).
package im.crisp.client;

public final class R {

    private R() {}

    public static final class drawable {
        public static final int crisp_sdk_header_operator_avatar = com.jalratro.hall.R.drawable.crisp_sdk_header_operator_avatar;
    }

    public static final class id {
        public static final int crisp_sdk_bottomsheet = com.jalratro.hall.R.id.crisp_sdk_bottomsheet;
        public static final int crisp_sdk_fragment_header_placeholder = com.jalratro.hall.R.id.crisp_sdk_fragment_header_placeholder;
    }
}
