package app.message;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum PlatformOs implements ProtoEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int code;

    /**
     * The code is the wire value returned to the proto encoder.
     */
    private PlatformOs(int i) {
        this.code = i;
    }

    @Override
    public final int getNumber() {
        return this.code;
    }
}
