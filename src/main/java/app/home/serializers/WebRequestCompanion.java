/*
 * Returns HomeRecommendResponseSerializer.INSTANCE as the serializer for WebRequest; the int
 * constructor forwards to the private one.
 */
package app.home.serializers;

import kotlinx.serialization.KSerializer;

public final class WebRequestCompanion {
    
    private WebRequestCompanion() {}

    public WebRequestCompanion(int i) {
        this();
    }
    
    public final KSerializer<WebRequest> serializer() {
        return HomeRecommendResponseSerializer.INSTANCE;
    }
}
