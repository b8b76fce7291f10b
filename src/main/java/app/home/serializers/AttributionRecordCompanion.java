/*
 * Supplies HomePointsResponseSerializer.INSTANCE as the serializer for AttributionRecord; the int
 * constructor just delegates to the private one.
 */
package app.home.serializers;

import kotlinx.serialization.KSerializer;

public final class AttributionRecordCompanion {
    
    private AttributionRecordCompanion() {}

    public AttributionRecordCompanion(int i) {
        this();
    }
    
    public final KSerializer<AttributionRecord> serializer() {
        return HomePointsResponseSerializer.INSTANCE;
    }
}
