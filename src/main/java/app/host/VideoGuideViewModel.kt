package app.host

import androidx.lifecycle.ViewModel

/**
 * The missions' video guide: the address of the guide video a link opens. The missions' tutorial info (not in the
 * build yet) sets it; until then it is empty.
 */
class VideoGuideViewModel : ViewModel() {
    /** The address of the guide video; empty while none is known. */
    var videoGuideUrl: String = ""
}
