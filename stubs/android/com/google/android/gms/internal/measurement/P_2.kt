/*
 * STAND-IN for Google Play services measurement's parsed EES config (internal and obfuscated in
 * play-services-measurement): the config's bytes as read from the measurement database.
 */
package com.google.android.gms.internal.measurement

class P_2(@JvmField val bytes: ByteArray)
