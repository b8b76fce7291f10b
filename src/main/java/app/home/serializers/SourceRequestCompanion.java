/*
 * Returns SourceRequestSerializer.INSTANCE as the serializer for SourceRequest; the int
 * constructor only forwards to the private one.
 */
package app.home.serializers;

import kotlinx.serialization.KSerializer;

public final class SourceRequestCompanion {
    
    private SourceRequestCompanion() {}

    public SourceRequestCompanion(int i) {
        this();
    }
    
    public final KSerializer<SourceRequest> serializer() {
        return SourceRequestSerializer.INSTANCE;
    }
}
