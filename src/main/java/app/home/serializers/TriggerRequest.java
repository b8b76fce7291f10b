/*
 * Carries a required priority, an optional data string and an optional list of RegistrationParams
 * filters, read from a seen bitmask with bits 0, 1 and 2 in that field order. Unmarked optional
 * fields end up null.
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
public final class TriggerRequest {
    
    public static final TriggerRequestCompanion Companion = new TriggerRequestCompanion(0);    
    /**
     * Only index 2, the filters list, has a lazy serializer entry, built once under PUBLICATION
     * mode.
     */
    public static final Lazy[] childSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(3))};
    public final int priority;
    public final String data;
    public final List<RegistrationParams> filters;
    
    public TriggerRequest(int seen, int priority, String data, List filters) {
        // seen = 6 leaves bit 0 clear, so priority counts as missing and construction throws.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, HomeCategoryResponseSerializer.INSTANCE.getDescriptor());
        }
        
        this.priority = priority;
        
        if ((seen & 2) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
        
        if ((seen & 4) == 0) {
            this.filters = null;
        } else {
            this.filters = filters;
        }
    }
}
