package g0

import androidx.compose.runtime.Recomposer

/** The recomposer's state (Recomposer.State: ShutDown < ShuttingDown < Inactive < InactivePendingWork < Idle < PendingWork). */
typealias S0_2 = Recomposer.State
