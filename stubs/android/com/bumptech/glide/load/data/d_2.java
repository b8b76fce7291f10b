package com.bumptech.glide.load.data;

/** Minimal name for a Glide internal that the many-role app.bridge dispatchers call (no job runs through it). */
public interface d_2 {
    void c(Exception exception);

    void m(Object data);
}
