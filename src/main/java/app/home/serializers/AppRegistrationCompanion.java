/*
 * Exposes the serializer for AppRegistration; the int constructor only delegates to the private
 * no-argument one.
 */
package app.home.serializers;

import kotlinx.serialization.KSerializer;

public final class AppRegistrationCompanion {
    
    private AppRegistrationCompanion() {}

    public AppRegistrationCompanion(int i) {
        this();
    }
    
    public final KSerializer<AppRegistration> serializer() {
        return HomeRecommendSerializer.INSTANCE;
    }
}
