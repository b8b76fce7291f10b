package registrations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.home.serializers.AppRegistration
import com.google.android.gms.internal.measurement.TaskRow
import com.google.android.gms.internal.measurement.x2_2

/** A recommended task as a lazy list row (app.log.ListItemContent kind 2): the home lists' task row. */
@Suppress("UnusedReceiverParameter")
@Composable
fun LazyItemScope.RegistrationItem(item: AppRegistration) {
    // The LazyItemScope receiver goes unused; only the item itself reaches the task row.
    x2_2.TaskRow(item)
}
