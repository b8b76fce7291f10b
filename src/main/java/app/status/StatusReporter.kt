package app.status

import android.util.Log

/** Reports a status change of a task owner; the merged lambdas report "STARTED" when no status came back. */
class StatusReporter {
    companion object {
        @JvmStatic
        fun report(target: Any?, status: String) {
            Log.i("StatusReporter", "$status: $target")
        }
    }
}
