package details

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.compose.runComposable
import entities.Listing
import extras.ExtrasModel
import options.OptionSet

/** A listing's detail, in the form the merged restart lambdas call with the composer passed in. */
object DetailViews {
    fun listingWithExtras(listing: Listing, extras: ExtrasModel, composer: Composer, changed: Int) = composer.runComposable {
        Column {
            Text(listing.toString(), style = MaterialTheme.typography.titleSmall)
            Text(extras.toString(), style = MaterialTheme.typography.bodySmall)
        }
    }

    fun listingWithOptions(listing: Listing, options: OptionSet, composer: Composer, changed: Int) = composer.runComposable {
        Column {
            Text(listing.toString(), style = MaterialTheme.typography.titleSmall)
            Text(options.toString(), style = MaterialTheme.typography.bodySmall)
        }
    }
}
