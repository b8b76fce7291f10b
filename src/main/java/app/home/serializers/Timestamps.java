/*
 * Bundles three long time values, all required. The constructor throws a missing-field exception
 * unless seen has bits 0, 1 and 2 set, so seen = 3 fails for lack of eventReportWindow.
 */
package app.home.serializers;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Timestamps {
    
    public static final TimestampsCompanion Companion = new TimestampsCompanion(0);    
    public final long eventTime;
    public final long expiry;
    public final long eventReportWindow;
    
    public Timestamps(int seen, long eventTime, long expiry, long eventReportWindow) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, HomePointsSerializer.INSTANCE.getDescriptor());
        }
        
        this.eventTime = eventTime;
        this.expiry = expiry;
        this.eventReportWindow = eventReportWindow;
    }
}
