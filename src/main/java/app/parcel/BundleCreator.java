package app.parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object, which bounds the field loop.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The low 16 bits of the header hold the field id; only field 1 is read.
            if ((char) readHeader != 1) {
                // Unknown fields are skipped so extra fields do not break reading.
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, readHeader);
            }
        }
        // Throws if reading did not stop exactly at the object end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // bundle stays null when field 1 is absent.
        return new RequestParcel(bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RequestParcel[i];
    }
}
