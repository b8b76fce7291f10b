/*
 * STAND-IN for the Google Play services measurement parcelable that app/bridge/UpdateInfoCreator.java reads (internal
 * to play-services-measurement): a safe-parcelable holding one Bundle in field 2.
 */
package app.bridge

import android.os.Bundle
import android.os.Parcel
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

class UpdateInfo(@JvmField val bundle: Bundle?) : AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = SafeParcelWriter.beginObjectHeader(dest)
        bundle?.let { SafeParcelWriter.writeBundle(dest, 2, it, false) }
        SafeParcelWriter.finishObjectHeader(dest, start)
    }

    companion object {
        @JvmField
        val CREATOR = UpdateInfoCreator()
    }
}
