package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

/** Minimal name for a Glide internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class o_2 {
    public Object b;
    private ParcelFileDescriptor descriptor;

    public o_2(imageutil.SourceInputStream stream, pool.BytePool pool) {
        b = new bitmap.BufferedImageStream(stream, pool);
    }

    public o_2(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public ParcelFileDescriptor e() {
        return descriptor;
    }
}
