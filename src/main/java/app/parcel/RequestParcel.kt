/*
 * Writes a request Bundle into a Parcel as one safe-parcel object and supplies the creator Android
 * uses to rebuild it.
 */
package app.parcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import N6.d_2
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable

class RequestParcel(@JvmField val requestBundle: Bundle) : AbstractSafeParcelable() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Safe-parcel object header; field 1 holds the request bundle
        val pos = d_2.i(dest, 20293)
        d_2.a(dest, 1, requestBundle)
        // Gets the position saved by the opening call, so the two calls must stay paired around
        // the field writes.
        d_2.j(dest, pos)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestParcel> = BundleCreator() as Parcelable.Creator<RequestParcel>
    }
}
