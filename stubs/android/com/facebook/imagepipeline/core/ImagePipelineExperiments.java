/*
 * STAND-IN for Fresco's ImagePipelineExperiments.Builder (RN's image pipeline is not rebuilt): the settings the
 * merged dispatcher sets through the builder's setter lambdas (e, b, G, t), each returning the builder.
 */
package com.facebook.imagepipeline.core;

import com.facebook.common.webp.WebpBitmapFactory;
import com.facebook.imagepipeline.platform.PlatformDecoderOptions;

public class ImagePipelineExperiments {
    /** Makes the pipeline's producer factory. */
    public interface ProducerFactoryMethod {
    }

    public static class Builder {
        public WebpBitmapFactory.WebpErrorLogger webpErrorLogger;
        public ProducerFactoryMethod producerFactoryMethod;
        public WebpBitmapFactory webpBitmapFactory;
        public PlatformDecoderOptions platformDecoderOptions;

        public static Builder e(Builder builder, WebpBitmapFactory.WebpErrorLogger logger) {
            builder.webpErrorLogger = logger;
            return builder;
        }

        public static Builder b(Builder builder, ProducerFactoryMethod method) {
            builder.producerFactoryMethod = method;
            return builder;
        }

        public static Builder G(Builder builder, WebpBitmapFactory factory) {
            builder.webpBitmapFactory = factory;
            return builder;
        }

        public static Builder t(Builder builder, PlatformDecoderOptions options) {
            builder.platformDecoderOptions = options;
            return builder;
        }
    }
}
