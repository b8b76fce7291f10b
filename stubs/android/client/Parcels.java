package client;

import android.os.Parcel;

/** Minimal name for a Play services measurement internal that the many-role app.bridge dispatchers call (no job runs through it). */
public final class Parcels {
    public static void write(Parcel parcel, Object value) {
    }
}
