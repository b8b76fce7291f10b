package e

/** androidx.activity's [androidx.activity.result.ActivityResultLauncher] under its obfuscated name. */
typealias l = androidx.activity.result.ActivityResultLauncher<*>
