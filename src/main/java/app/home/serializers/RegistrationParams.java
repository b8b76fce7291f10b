/*
 * Holds campaign, destination and priority as required fields plus two optional destinations,
 * built from a seen bitmask in which bit n marks the field in declared position n as present.
 */
package app.home.serializers;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RegistrationParams {
    
    public static final RegistrationParamsCompanion Companion = new RegistrationParamsCompanion(0);    
    public final String campaign;
    public final String destination;
    public final int priority;
    public final String webDestination;
    public final String appDestination;
    
    public RegistrationParams(int seen, String campaign, String destination, int priority, String webDestination, String appDestination) {
        // Bits 0 to 2 must all be set. seen = 0x1B passes, keeping webDestination and nulling
        // appDestination, while seen = 5 throws because destination is missing.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, HomeCategorySerializer.INSTANCE.getDescriptor());
        }
        
        this.campaign = campaign;
        this.destination = destination;
        this.priority = priority;
        
        if ((seen & 8) == 0) {
            this.webDestination = null;
        } else {
            this.webDestination = webDestination;
        }
        
        if ((seen & 0x10) == 0) {
            this.appDestination = null;
        } else {
            this.appDestination = appDestination;
        }
    }
}
