/*
 * Carries a required priority, an optional url and an optional list of RegistrationParams,
 * unpacked from a seen bitmask whose bits 0, 1 and 2 follow that field order.
 */
package app.home.serializers;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import app.host.SerializerFactory;

@Serializable
public final class SourceRequest {
    
    /**
     * Slot 2 lines up with headers, the only List field, and is built lazily once under
     * PUBLICATION mode; the other slots stay null.
     */
    public static final Lazy[] childSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(2))};
    public static final SourceRequestCompanion Companion = new SourceRequestCompanion(0);    
    public final int priority;
    public final String url;
    public final List<RegistrationParams> headers;
    
    public SourceRequest(int seen, int priority, String url, List headers) {
        // With seen = 4, bit 0 is clear, so construction throws before any field is assigned.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SourceRequestSerializer.INSTANCE.getDescriptor());
        }
        
        this.priority = priority;
        
        if ((seen & 2) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        
        if ((seen & 4) == 0) {
            this.headers = null;
        } else {
            this.headers = headers;
        }
    }
}
