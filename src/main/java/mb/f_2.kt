package mb

import androidx.activity.BackEventCompat
import kotlinx.coroutines.flow.Flow

/** The predictive back gesture's events ([androidx.activity.compose.PredictiveBackHandler]'s flow) under the name the NavHost copies take it. */
@Suppress("ClassName")
typealias f_2 = Flow<BackEventCompat>
