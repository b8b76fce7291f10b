@file:JvmName("X2_2D")

package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runComposable
import app.nav.NamedScreen

/** The app composable of the route lambda's last kind (not a route). Its content is not in the build yet: it shows its name. */
@Composable
fun x2_2.RouteItem(modifier: Modifier = Modifier) {
    NamedScreen("x2_2.d", modifier)
}

/** [RouteItem] in the form the route lambda calls, with the composer passed in. */
fun x2_2.d(modifier: Modifier?, composer: Composer, changed: Int) {
    composer.runComposable { RouteItem(modifier ?: Modifier) }
}
