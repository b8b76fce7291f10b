package scope

/** The receiver a scoped content lambda runs in ([com.google.android.gms.internal.measurement.ScopedContentHelpers]). */
interface ContentScope
