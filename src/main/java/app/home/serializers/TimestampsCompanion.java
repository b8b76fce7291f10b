/*
 * Returns HomePointsSerializer.INSTANCE as the serializer for Timestamps; the int constructor
 * forwards to the private one.
 */
package app.home.serializers;

import kotlinx.serialization.KSerializer;

public final class TimestampsCompanion {
    
    private TimestampsCompanion() {}

    public TimestampsCompanion(int i) {
        this();
    }
    
    public final KSerializer<Timestamps> serializer() {
        return HomePointsSerializer.INSTANCE;
    }
}
