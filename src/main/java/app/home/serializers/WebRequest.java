/*
 * Carries a required priority, an optional url and an optional list of AppRegistration headers,
 * filled from a seen bitmask where bits 0, 1 and 2 follow the field order.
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
public final class WebRequest {
    
    public static final WebRequestCompanion Companion = new WebRequestCompanion(0);    
    /**
     * Index 2 matches headers, the only List field, and gets a lazily built entry under
     * PUBLICATION mode.
     */
    public static final Lazy[] childSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(5))};
    public final int priority;
    public final String url;
    public final List<AppRegistration> headers;
    
    public WebRequest(int seen, int priority, String url, List headers) {
        // With seen = 6, priority is missing and construction throws.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, HomeRecommendResponseSerializer.INSTANCE.getDescriptor());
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
