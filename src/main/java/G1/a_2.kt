package G1

import android.content.pm.PackageInfo

/** API 28 helper: the long version code of a package. */
@Suppress("ClassName")
object a_2 {
    @JvmStatic
    fun a(packageInfo: PackageInfo): Long = packageInfo.longVersionCode
}
