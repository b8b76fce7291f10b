package N6

import android.os.Bundle
import android.os.Parcel
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

/** Play services' SafeParcelWriter under its obfuscated names (app/parcel/RequestParcel.kt). */
@Suppress("ClassName")
object d_2 {
    /** Starts an object header; the position to hand to [j]. (The id argument is the header's fixed magic.) */
    @JvmStatic
    fun i(dest: Parcel, @Suppress("UNUSED_PARAMETER") headerId: Int): Int = SafeParcelWriter.beginObjectHeader(dest)

    /** Writes [bundle] as field [id]. */
    @JvmStatic
    fun a(dest: Parcel, id: Int, bundle: Bundle) = SafeParcelWriter.writeBundle(dest, id, bundle, false)

    /** Closes the object header begun at [start]. */
    @JvmStatic
    fun j(dest: Parcel, start: Int) = SafeParcelWriter.finishObjectHeader(dest, start)
}
