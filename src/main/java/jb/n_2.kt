package jb

import kotlinx.coroutines.Job

/** A job's link to its parent, as the merged flow-context check walks it. */
@Suppress("ClassName")
interface n_2 {
    /** The parent job. */
    val parent: Job?
}
