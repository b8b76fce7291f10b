package com.google.android.gms.internal.measurement

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A value beside its label in the detail cards: kept apart from the label. */
fun Modifier.detailValue(): Modifier = padding(start = 8.dp)
