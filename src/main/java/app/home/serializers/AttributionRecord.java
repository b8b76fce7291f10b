/*
 * Record of a required priority with an optional name and Timestamps, filled through a seen
 * bitmask where bit 0 is priority, bit 1 is name and bit 2 is timestamps.
 */
package app.home.serializers;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AttributionRecord {
    
    public static final AttributionRecordCompanion Companion = new AttributionRecordCompanion(0);    
    public final int priority;
    public final String name;
    public final Timestamps timestamps;
    
    public AttributionRecord(int seen, int priority, String name, Timestamps timestamps) {
        // Only priority is required: seen = 6 lacks bit 0 and throws, while seen = 1 yields a null
        // name and null timestamps.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, HomePointsResponseSerializer.INSTANCE.getDescriptor());
        }
        
        this.priority = priority;
        
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        
        if ((seen & 4) == 0) {
            this.timestamps = null;
        } else {
            this.timestamps = timestamps;
        }
    }
}
