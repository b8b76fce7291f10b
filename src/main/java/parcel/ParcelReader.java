package parcel;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Play services' SafeParcelReader under the names the safe-parcel creators (app/bridge/UpdateInfoCreator) call. */
public final class ParcelReader {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private ParcelReader() {
    }

    /** The end position of the object whose header starts at the parcel's position. */
    public static int readObjectEnd(Parcel parcel) {
        // Call before reading any field; keep the result for ensureAtEnd once the fields are read.
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /** Skips the field whose [header] was just read. */
    public static void skipField(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /** The Bundle of the field whose [header] was just read. */
    public static Bundle readBundle(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    /** Fails unless reading stopped exactly at [end]. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        // Throws SafeParcelReader.ParseException unless the parcel position equals [end].
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
