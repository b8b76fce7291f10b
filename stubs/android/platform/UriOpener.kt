/*
 * STAND-IN for Compose's AndroidUriHandler as the merged link-click lambda uses it (the real one keeps its context
 * private): the context links are opened from.
 */
package platform

import android.content.Context

class UriOpener(val context: Context)
