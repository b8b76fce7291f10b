package N6

/** Play services' AbstractSafeParcelable under its obfuscated name (app/parcel/RequestParcel.kt). */
typealias a_2 = com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
