package com.google.android.gms.internal.measurement

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A text's modifier in the log cards: the text keeps to the start of the space it is given. */
fun Modifier.textModifier(): Modifier = wrapContentWidth(Alignment.Start)
