@file:JvmName("X2_2I")

package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runComposable
import app.nav.NamedScreen

/** The detail screen of the item [id] of kind [type] (route "detail/{type}?id={id}"). Its content is not in the build yet: it shows the screen's name and arguments. */
@Composable
fun x2_2.DetailScreen(type: Int?, id: String?, modifier: Modifier = Modifier) {
    NamedScreen("DetailScreen $type $id", modifier)
}

/** [DetailScreen] in the form the route lambda calls, with the composer passed in. */
fun x2_2.i(type: Int?, id: String?, modifier: Modifier?, composer: Composer, changed: Int) {
    composer.runComposable { DetailScreen(type, id, modifier ?: Modifier) }
}
