/*
 * STAND-IN for Fresco's WebpBitmapFactory (decodes WebP where the platform can't) and its error logger, as the
 * merged dispatcher hands them to ImagePipelineExperiments.Builder.
 */
package com.facebook.common.webp;

public interface WebpBitmapFactory {
    interface WebpErrorLogger {
        void onWebpErrorLog(String message, String extra);
    }
}
