/*
 * Holds one deserialized app record built through the seen-bitmask constructor. Bit n of seen is
 * set when the field in declared position n was present, from packageName at bit 0 to height at
 * bit 12. Required fields are checked first, and a missing one stops construction with a
 * missing-field exception. Optional fields not marked in seen are set to null whatever argument
 * was passed. The companion hands out HomeRecommendSerializer.INSTANCE, whose descriptor is also
 * used in the error.
 */
package app.home.serializers;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import app.host.SerializerFactory;

@Serializable
public final class AppRegistration {
    
    public static final AppRegistrationCompanion Companion = new AppRegistrationCompanion(0);    
    public final String packageName;
    public final String label;
    public final Integer versionCode;
    public final int flags;
    /**
     * Per-field serializer slots in declaration order. Only index 4, permissions, the one List
     * field, has a lazily built entry. It is created under PUBLICATION mode, so concurrent first
     * calls may each run the factory but only one result is kept.
     */
    public static final Lazy[] childSerializers = {null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(4)), null, null, null, null, null, null, null, null};
    public final List permissions;
    public final String installer;
    public final String sourceUrl;
    public final String signature;
    public final String category;
    public final Integer minSdk;
    public final Integer maxSdk;
    public final int width;
    public final int height;
    
    public AppRegistration(int seen, String packageName, String label, Integer versionCode, int flags, List permissions, String installer, String sourceUrl, String signature, 
            String category, Integer minSdk, Integer maxSdk, int width, int height) {
        // required: packageName, flags, width and height
        if (6153 != (seen & 0x1809)) {
            // 6153 is 0x1809, which is bits 0, 3, 11 and 12. With seen = 0x1809 this check passes
            // and every optional field below becomes null, while seen = 0x0809 lacks height and
            // throws.
            PluginExceptionsKt.throwMissingFieldException(seen, 6153, HomeRecommendSerializer.INSTANCE.getDescriptor());
        }
        
        this.packageName = packageName;
        
        if ((seen & 2) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        
        if ((seen & 4) == 0) {
            this.versionCode = null;
        } else {
            this.versionCode = versionCode;
        }
        
        this.flags = flags;
        
        if ((seen & 0x10) == 0) {
            this.permissions = null;
        } else {
            this.permissions = permissions;
        }
        
        if ((seen & 0x20) == 0) {
            this.installer = null;
        } else {
            this.installer = installer;
        }
        
        if ((seen & 0x40) == 0) {
            this.sourceUrl = null;
        } else {
            this.sourceUrl = sourceUrl;
        }
        
        if ((seen & 0x80) == 0) {
            this.signature = null;
        } else {
            this.signature = signature;
        }
        
        if ((seen & 0x100) == 0) {
            this.category = null;
        } else {
            this.category = category;
        }
        
        if ((seen & 0x200) == 0) {
            this.minSdk = null;
        } else {
            this.minSdk = minSdk;
        }
        
        if ((seen & 0x400) == 0) {
            this.maxSdk = null;
        } else {
            this.maxSdk = maxSdk;
        }
        
        this.width = width;
        this.height = height;
    }
}
