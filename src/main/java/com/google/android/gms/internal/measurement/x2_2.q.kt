@file:JvmName("X2_2Q")

package com.google.android.gms.internal.measurement

import android.os.Bundle

/** The route argument [key] of [bundle] as a number (an Int route argument); null when the bundle lacks it. */
fun x2_2.q(key: String, bundle: Bundle): Int? = if (bundle.containsKey(key)) bundle.getInt(key) else null
