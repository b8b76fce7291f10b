/*
 * STAND-IN for Fresco's PlatformDecoderOptions: whether the platform decoder may reuse bitmaps.
 */
package com.facebook.imagepipeline.platform;

public class PlatformDecoderOptions {
    public final boolean useBitmapReuse;

    public PlatformDecoderOptions(boolean useBitmapReuse) {
        this.useBitmapReuse = useBitmapReuse;
    }
}
