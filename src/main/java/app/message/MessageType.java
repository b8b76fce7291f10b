package app.message;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessageType implements ProtoEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int code;

    /**
     * The code is the wire value returned to the proto encoder.
     */
    private MessageType(int i) {
        this.code = i;
    }

    @Override
    public final int getNumber() {
        return this.code;
    }
}
