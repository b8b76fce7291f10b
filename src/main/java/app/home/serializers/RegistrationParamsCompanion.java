/*
 * Returns HomeCategorySerializer.INSTANCE as the serializer for RegistrationParams; the int
 * constructor only forwards to the private one.
 */
package app.home.serializers;

import kotlinx.serialization.KSerializer;

public final class RegistrationParamsCompanion {
    
    private RegistrationParamsCompanion() {}

    public RegistrationParamsCompanion(int i) {
        this();
    }
    
    public final KSerializer<RegistrationParams> serializer() {
        return HomeCategorySerializer.INSTANCE;
    }
}
