package app.bridge;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class UpdateInfoCreator
    implements Parcelable.Creator
{

    public UpdateInfoCreator()
    {
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new UpdateInfo[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = ParcelReader.readObjectEnd(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end)
        {
            int header = parcel.readInt();
            // 字段 2 存放 Bundle，其余字段跳过
            if ((char) header != '\u0002')
            {
                ParcelReader.skipField(parcel, header);
                continue;
            }
            bundle = ParcelReader.readBundle(parcel, header);
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new UpdateInfo(bundle);
    }
}
