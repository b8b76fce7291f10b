/*
 * Returns HomeCategoryResponseSerializer.INSTANCE as the serializer for TriggerRequest; the int
 * constructor forwards to the private one.
 */
package app.home.serializers;

import kotlinx.serialization.KSerializer;

public final class TriggerRequestCompanion {
    
    private TriggerRequestCompanion() {}

    public TriggerRequestCompanion(int i) {
        this();
    }
    
    public final KSerializer<TriggerRequest> serializer() {
        return HomeCategoryResponseSerializer.INSTANCE;
    }
}
