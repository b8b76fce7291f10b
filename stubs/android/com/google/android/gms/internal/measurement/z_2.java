package com.google.android.gms.internal.measurement;

/** Minimal name for a Play services measurement internal that the many-role app.bridge dispatchers call (no job runs through it). */
public interface z_2 {
    state.DataHolder h(o_2 service);
}
